/*
 * Holds title, price and ctime as strings; because price is text, sums or comparisons require the
 * caller to parse it.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MyCustomizeServiceModel extends BaseModel {
    private String title;
    private String price;
    private String ctime;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getCtime() {
        return ctime;
    }
}
