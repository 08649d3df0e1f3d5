/*
 * Carries a single int status, which is 0 until setStatus is called.
 */
package com.ly.event;

public class RongYConnecitonStatusRefresh {
    private int status;

    public RongYConnecitonStatusRefresh() {
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
