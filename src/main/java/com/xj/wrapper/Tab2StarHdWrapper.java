/*
 * Carries one int, num, exposed by getNum and 0 when never set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class Tab2StarHdWrapper extends EntityWrapperLy implements Serializable {
    private int num;

    public int getNum() {
        return num;
    }
}
