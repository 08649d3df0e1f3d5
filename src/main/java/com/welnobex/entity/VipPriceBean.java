/*
 * Holds price as a double, so an unset value reads 0.0, while level, type and id are Strings that
 * read null.
 */
package com.welnobex.entity;

public class VipPriceBean {
    private String level;
    private double price;
    private String type;
    private String id;

    public String getLevel() {
        return level;
    }

    public double getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
