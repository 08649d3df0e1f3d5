/*
 * Event with a status, readable through getStatus, and a string. The video release screen posts it
 * as status 1 with an empty string.
 */
package com.xj.event;

public class ReleaseDynamicSuccess {
    private int status;
    private String object;

    public ReleaseDynamicSuccess(int status, String object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }
}
