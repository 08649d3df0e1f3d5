/*
 * Event whose status and int total are fixed at construction.
 */
package com.xj.event;

public class Tab3HongdianRefresh {
    private int status;
    private int total;

    public Tab3HongdianRefresh(int status, int total) {
        this.status = status;
        this.total = total;
    }
}
