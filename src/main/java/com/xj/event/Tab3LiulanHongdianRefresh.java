/*
 * Event pairing a status with an int total, both fixed at construction.
 */
package com.xj.event;

public class Tab3LiulanHongdianRefresh {
    private int status;
    private int total;

    public Tab3LiulanHongdianRefresh(int status, int total) {
        this.status = status;
        this.total = total;
    }
}
