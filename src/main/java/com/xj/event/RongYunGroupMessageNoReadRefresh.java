/*
 * Event holding a status and an int total, both set once in the constructor.
 */
package com.xj.event;

public class RongYunGroupMessageNoReadRefresh {
    private int status;
    private int total;

    public RongYunGroupMessageNoReadRefresh(int status, int total) {
        this.status = status;
        this.total = total;
    }
}
