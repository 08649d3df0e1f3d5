/*
 * Carries an attitude string and four int counts, all zero until set, and is Serializable.
 */
package com.galralix.entity;

import java.io.Serializable;

import org.pelvenix.entity.BaseEntity;

public class ChatEntity extends BaseEntity implements Serializable {

    public String attitude ;
    public int data ;
    public int three ;
    public int two ;
    public int one ;
}
