/*
 * Holds one purchase result: an int buy_status plus main_id, validity_period and house_name as
 * Strings, each with a plain getter and setter. It declares the same four fields as
 * HousingMallXuzuWrapper.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * Title: HousingMallBuyWrapper
 * <p>
 * Description:
 * Wrapper类
 */
public class HousingMallBuyWrapper extends EntityWrapperLy implements Serializable {

    /**
     * Any int is accepted. It reads 0 until setBuy_status is called, so an unset status cannot be
     * told apart from one set to 0.
     */
    private int buy_status;
    private String main_id;
    private String validity_period;
    private String house_name;

    public int getBuy_status() {
        return buy_status;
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

    public void setBuy_status(int buy_status) {
        this.buy_status = buy_status;
    }
}
