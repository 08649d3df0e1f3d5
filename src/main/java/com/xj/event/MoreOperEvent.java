/*
 * Event built from a status and a string; only the string is exposed, through getObject.
 */
package com.xj.event;

public class MoreOperEvent {
    private String object;
    private int status;

    public MoreOperEvent(int status, String object) {
        this.status = status;
        this.object = object;
    }

    public String getObject() {
        return object;
    }
}
