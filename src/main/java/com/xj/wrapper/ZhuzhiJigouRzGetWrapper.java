/*
 * Carries one int, type, exposed only by getType; it reads 0 when never set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class ZhuzhiJigouRzGetWrapper extends EntityWrapperLy implements Serializable {
    private int type;

    public int getType() {
        return type;
    }
}
