/*
 * Wraps a list of OrderEntity records in a BaseEntity.
 */
package com.galralix.entity;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class OrderListEntity extends BaseEntity {

    public List<OrderEntity> data ;
}
