/*
 * Event carrying a single int status, read through getStatus.
 */
package com.xj.event;

public class RongIMInitRefresh {
    private int status;

    public RongIMInitRefresh(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
