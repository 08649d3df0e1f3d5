/*
 * Holds four string fields (bumanyi, yiban, manyi, all) next to a list of OrderEntity items.
 */
package com.galralix.entity;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class PingjiaListEntity extends BaseEntity {

    public String bumanyi;
    public String yiban;
    public String manyi;
    public String all;
    public List<OrderEntity> info;

}
