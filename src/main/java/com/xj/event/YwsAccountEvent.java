/*
 * Event built from a status and a message; getMsg exposes only the message.
 */
package com.xj.event;

public class YwsAccountEvent {
    private String msg;
    private int status;

    public YwsAccountEvent(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
