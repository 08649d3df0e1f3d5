/*
 * Event with a status, an int ckPosition and a string. Getters expose only the status and
 * ckPosition.
 */
package com.xj.event;

public class TabChangeEvent {
    private int status;
    private int ckPosition;
    private String object;

    public TabChangeEvent(int status, int ckPosition, String object) {
        this.status = status;
        this.ckPosition = ckPosition;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public int getCkPosition() {
        return ckPosition;
    }
}
