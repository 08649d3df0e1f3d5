/*
 * Carries one int, date, exposed by getDate and 0 when never set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class XufeiWrapper extends EntityWrapperLy implements Serializable {
    private int date;

    public int getDate() {
        return date;
    }
}
