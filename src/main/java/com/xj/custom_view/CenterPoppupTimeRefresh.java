/*
 * Holds an int status and a String, both set once by the constructor.
 */
package com.xj.custom_view;

public class CenterPoppupTimeRefresh {
    private int status;
    private String object;

    public CenterPoppupTimeRefresh(int status, String object) {
        this.status = status;
        this.object = object;
    }
}
