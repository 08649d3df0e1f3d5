/*
 * Holds the fields of a purchase reply on top of EntityWrapperLy, with a getter and setter per
 * field that store and return values unchanged; being Serializable, an instance can be written out
 * and read back with all its fields.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * 购买原宅门
 */
public class XunifamilyHouseBuyWrapper extends EntityWrapperLy implements Serializable {

    private String validity_period;
    private String house_name;
    private String main_id;
    /**
     * Defaults to 0 until setBuy_status is called; no range is enforced on the value.
     */
    private int buy_status;

    public int getBuy_status() {
        return buy_status;
    }

    public void setBuy_status(int buy_status) {
        this.buy_status = buy_status;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public String getValidity_period() {
        return validity_period;
    }

    public void setValidity_period(String validity_period) {
        this.validity_period = validity_period;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }
}
