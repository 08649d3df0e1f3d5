/*
 * Two Strings, level and youxiaotime, with getters; both null until filled.
 */
package com.welnobex.entity;

public class VipBean {
    private String level;
    private String youxiaotime;

    public String getLevel() {
        return level;
    }

    public String getYouxiaotime() {
        return youxiaotime;
    }
}
