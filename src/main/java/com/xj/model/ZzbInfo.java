/*
 * Holds a month and a price as strings and an ishot int. No value can be changed through this
 * class.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class ZzbInfo extends BaseModel {
    private String month;
    private String price;
    private int ishot;

    public String getMonth() {
        return month;
    }

    public String getPrice() {
        return price;
    }

    public int getIshot() {
        return ishot;
    }
}
