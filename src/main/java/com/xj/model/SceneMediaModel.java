/*
 * A media record with the strings id, thumburl, murl, image_url, user_name, ctime, like_num, mname
 * and uid, plus the ints cansee and like. Only cansee has a setter.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class SceneMediaModel extends BaseModel {
    private int cansee;
    private String id;
    private String thumburl;
    private String murl;
    private String image_url;
    private String user_name;
    private String ctime;
    private String like_num;
    private String mname;
    /**
     * like is an int and like_num is a String, and they are independent, so changing one leaves
     * the other as loaded.
     */
    private int like;
    private String uid;

    public int getCansee() {
        return cansee;
    }

    public String getId() {
        return id;
    }

    public String getThumburl() {
        return thumburl;
    }

    public String getMurl() {
        return murl;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getCtime() {
        return ctime;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getMname() {
        return mname;
    }

    public int getLike() {
        return like;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Changes cansee on this instance only; other objects for the same item keep their own value.
     */
    public void setCansee(int cansee) {
        this.cansee = cansee;
    }
}
