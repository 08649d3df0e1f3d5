/*
 * Serializable value for one region row, holding its id and full name. Both are fixed at
 * construction and read through getters, so the object can travel in an Intent or Bundle.
 */
package com.ly.city;

import java.io.Serializable;

/**
 * region.db 中的一个地区(city 表)
 */
public class City implements Serializable {

    private String id;
    private String fullname;

    public City(String id, String fullname) {
        this.id = id;
        this.fullname = fullname;
    }

    public String getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }
}
