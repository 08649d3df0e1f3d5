/*
 * A gift record with strings for image, name, num, time, content and send_uid, an int need_huili,
 * and a nested GiftUser object. Every field is read through getters only.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MyGift2 extends BaseModel {
    private String pre_img;
    private String pre_name;
    private String num;
    private String show_time;
    private String content;
    private int need_huili;
    private String send_uid;
    /**
     * getUser returns the GiftUser reference itself, which may be null, so check it before reading
     * its fields.
     */
    private GiftUser user;

    public String getPre_img() {
        return pre_img;
    }

    public String getPre_name() {
        return pre_name;
    }

    public String getNum() {
        return num;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getContent() {
        return content;
    }

    public int getNeed_huili() {
        return need_huili;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public GiftUser getUser() {
        return user;
    }
}
