/*
 * A single int num; it reads 0 when never set.
 */
package com.welnobex.entity;

public class FriendsDayBean {
    private int num;

    public int getNum() {
        return num;
    }
}
