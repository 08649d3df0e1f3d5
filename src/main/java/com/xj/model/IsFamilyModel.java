package com.xj.model;

/***
 * 是否是密友: isfamily 1 means the user is a close friend.
 */

public class IsFamilyModel {
    private int isfamily;

    public int getIsfamily() {
        return isfamily;
    }
}
