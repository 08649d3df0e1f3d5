/*
 * Event holding a status and a UserInfo. getStatus is its only accessor, so receivers can read the
 * status alone.
 */
package com.xj.event;

import com.ly.model.UserInfo;

public class LoginTypeRefresh {
    private int status;
    private UserInfo object;

    public LoginTypeRefresh(int status, UserInfo object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }
}
