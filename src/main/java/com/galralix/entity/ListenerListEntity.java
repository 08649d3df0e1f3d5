/*
 * Wraps a list of ListenerEntity records in a BaseEntity.
 */
package com.galralix.entity;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class ListenerListEntity extends BaseEntity {

    public List<ListenerEntity> data ;

}
