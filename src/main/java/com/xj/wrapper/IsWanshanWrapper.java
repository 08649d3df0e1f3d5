/*
 * Holds only is_consummate, which is an int rather than a boolean.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

/**
 * Title: IsWanshanWrapper
 * <p>
 * Description:
 * Wrapper类
 */
public class IsWanshanWrapper extends EntityWrapperLy implements Serializable {


    /**
     * Reads 0 until set, so an unset value looks the same as an explicit 0.
     */
    private int is_consummate;

    public int getIs_consummate() {
        return is_consummate;
    }

    public void setIs_consummate(int is_consummate) {
        this.is_consummate = is_consummate;
    }
}
