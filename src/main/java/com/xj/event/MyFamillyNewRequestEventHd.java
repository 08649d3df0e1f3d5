/*
 * Event built from a status and a string, of which only the status is exposed, through getStatus.
 */
package com.xj.event;

public class MyFamillyNewRequestEventHd {
    private int status;
    private String object;

    public MyFamillyNewRequestEventHd(int status, String object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }
}
