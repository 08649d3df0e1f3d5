/*
 * Pairs a day string with a price string. Both are read-only, and price must be parsed before any
 * arithmetic.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Xufei extends BaseModel {
    private String day;
    private String price;

    public String getDay() {
        return day;
    }

    public String getPrice() {
        return price;
    }
}
