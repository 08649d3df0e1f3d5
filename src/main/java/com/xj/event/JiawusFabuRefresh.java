/*
 * Event holding a status and a string; only the status can be read back, through getStatus.
 */
package com.xj.event;

public class JiawusFabuRefresh {
    private int status;
    private String object;

    public JiawusFabuRefresh(int status, String object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }
}
