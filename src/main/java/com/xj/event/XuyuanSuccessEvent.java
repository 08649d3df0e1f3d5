/*
 * Event built from a status and a message string; only the status is readable, through getStatus.
 */
package com.xj.event;

public class XuyuanSuccessEvent {
    private int status;
    private String msg;

    public XuyuanSuccessEvent(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }
}
