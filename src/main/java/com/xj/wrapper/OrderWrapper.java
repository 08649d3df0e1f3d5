/*
 * Carries one order number as a string, exposed by getOrder_num and null until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class OrderWrapper extends EntityWrapperLy implements Serializable {
    private String order_num;

    public String getOrder_num() {
        return order_num;
    }
}
