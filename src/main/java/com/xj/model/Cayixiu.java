/*
 * One user entry with uid, image URL, name and gender; gender is an int defaulting to 0, and the
 * rest are strings defaulting to null.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Cayixiu extends BaseModel {
    private String uid;
    private String image_url;
    private String user_name;
    private int gender;

    public String getUid() {
        return uid;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getGender() {
        return gender;
    }
}
