/*
 * Two int counts, num and consume; unset fields read 0, not null.
 */
package com.welnobex.entity;

public class FriendInfoBean {
    private int num;
    private int consume;

    public int getNum() {
        return num;
    }

    public int getConsume() {
        return consume;
    }
}
