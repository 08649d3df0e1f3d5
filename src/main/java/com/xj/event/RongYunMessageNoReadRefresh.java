/*
 * Event pairing a status with an int total, both fixed in the constructor.
 */
package com.xj.event;

public class RongYunMessageNoReadRefresh {
    private int status;
    private int total;

    public RongYunMessageNoReadRefresh(int status, int total) {
        this.status = status;
        this.total = total;
    }
}
