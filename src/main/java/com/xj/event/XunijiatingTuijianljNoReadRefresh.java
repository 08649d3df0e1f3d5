/*
 * Event built from a status and an int total; only the total is readable, through getTotal.
 */
package com.xj.event;

public class XunijiatingTuijianljNoReadRefresh {
    private int total;
    private int status;

    public XunijiatingTuijianljNoReadRefresh(int status, int total) {
        this.status = status;
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
