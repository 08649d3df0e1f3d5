/*
 * Event carrying an int status and a string object, set once in the constructor and both read back
 * through getters.
 */
package com.xj.event;

public class ZujianWuKongfangTuisongEvent {
    private int status;
    private String object;

    public ZujianWuKongfangTuisongEvent(int status, String object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public String getObject() {
        return object;
    }
}
