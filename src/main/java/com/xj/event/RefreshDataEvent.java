/*
 * Event whose status and string are set once in the constructor.
 */
package com.xj.event;

public class RefreshDataEvent {
    private int status;
    private String object;

    public RefreshDataEvent(int status, String object) {
        this.status = status;
        this.object = object;
    }
}
