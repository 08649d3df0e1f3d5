/*
 * Wraps one WenzInfo under info, which stays null until setInfo stores it; no other state is
 * added.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.WenzInfo;

import java.io.Serializable;

public class WenZhangDetailWrapper extends EntityWrapperLy implements Serializable {
    private WenzInfo info;

    public WenzInfo getInfo() {
        return info;
    }

    public void setInfo(WenzInfo info) {
        this.info = info;
    }
}
