/*
 * Holds three String values, user_num, ad_img and group_name, with plain getters and setters on an
 * EntityWrapperLy subclass.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class SendRedBoxGetUserNumWrapper extends EntityWrapperLy implements Serializable {
    /**
     * Kept as text, so any numeric use must parse it and handle null or non-numeric content.
     */
    private String user_num;
    private String ad_img;
    private String group_name;
    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
