/*
 * Holds a user name, an image URL and a uid as strings, read through getters; with no setters, the
 * values come from reflection.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Miyou extends BaseModel {
    private String user_name;
    private String image_url;
    private String uid;

    public String getUser_name() {
        return user_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUid() {
        return uid;
    }
}
