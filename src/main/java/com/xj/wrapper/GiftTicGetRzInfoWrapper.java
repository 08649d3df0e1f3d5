/*
 * Holds one RzInfo named user, stored and returned as the same reference, and null until it is
 * set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RzInfo;

import java.io.Serializable;

public class GiftTicGetRzInfoWrapper extends EntityWrapperLy implements Serializable {
    private RzInfo user;

    public RzInfo getUser() {
        return user;
    }

    public void setUser(RzInfo user) {
        this.user = user;
    }
}
