/*
 * Holds display values for one entry: three ints, three Strings and one boolean flag, each with a
 * plain getter and setter. Unlike the other models in this package it does not implement
 * Serializable, so Java serialization cannot write it.
 */
package com.xj.model;

public class SingAndSayModel {

    private int iv_bg;//背景
    private String tv_support;//支持人数
    private int iv_heart;//爱心
    private String tv_username;//用户名
    private int iv_userhead;//用户头像

    private String tv_title_name;//活动名称
    private boolean isTrue;//是否是活动

    public String getTv_title_name() {
        return tv_title_name;
    }

    public void setTv_title_name(String tv_title_name) {
        this.tv_title_name = tv_title_name;
    }

    /**
     * The accessors are named isTrue and setTrue rather than after the field, so JavaBeans
     * introspection reports a property called "true"; setTrue(false) clears the flag.
     */
    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }

    public int getIv_bg() {
        return iv_bg;
    }

    public void setIv_bg(int iv_bg) {
        this.iv_bg = iv_bg;
    }

    public String getTv_support() {
        return tv_support;
    }

    public void setTv_support(String tv_support) {
        this.tv_support = tv_support;
    }

    public int getIv_heart() {
        return iv_heart;
    }

    public void setIv_heart(int iv_heart) {
        this.iv_heart = iv_heart;
    }

    public String getTv_username() {
        return tv_username;
    }

    public void setTv_username(String tv_username) {
        this.tv_username = tv_username;
    }

    public int getIv_userhead() {
        return iv_userhead;
    }

    public void setIv_userhead(int iv_userhead) {
        this.iv_userhead = iv_userhead;
    }
}
