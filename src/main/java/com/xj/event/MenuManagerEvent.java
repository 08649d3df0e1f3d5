/*
 * Event exposing one int id through getId.
 */
package com.xj.event;

public class MenuManagerEvent {
    private int id;

    public int getId() {
        return id;
    }
}
