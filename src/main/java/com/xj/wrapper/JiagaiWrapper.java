/*
 * Carries one int, floor, exposed by getFloor and 0 when never set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class JiagaiWrapper extends EntityWrapperLy implements Serializable {
    private int floor;

    public int getFloor() {
        return floor;
    }
}
