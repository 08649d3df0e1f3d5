/*
 * Event carrying an int status and a string info, both set once in the constructor and each
 * exposed by a getter.
 */
package com.xj.event;

public class UmengPushMainActivityRefresh {
    private int status;
    private String info;

    public UmengPushMainActivityRefresh(int status, String info) {
        this.status = status;
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
