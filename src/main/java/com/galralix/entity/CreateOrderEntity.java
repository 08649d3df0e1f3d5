/*
 * Holds the string fields of a created order and can be passed on as Serializable.
 */
package com.galralix.entity;

import java.io.Serializable;

import org.pelvenix.entity.BaseEntity;

public class CreateOrderEntity extends BaseEntity implements Serializable {

    /**
     * Kept fixed so serialized copies stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = -4730942139385252978L;

    public String meal ;
    public String orderNo ;
    public String cid ;
    public String data;
    public String price ;
    public String listenerid ;
    public String mealid ; // 套餐id
    public String mealtype ; // 类型

}
