/*
 * Event whose int status and untyped payload are set once in the constructor and read back through
 * getters.
 */
package com.xj.event;

public class GiftTypeRefresh {
    private int status;
    private Object object;

    public GiftTypeRefresh(int status, Object object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public Object getObject() {
        return object;
    }
}
