/*
 * Holds one SkxGzFsItem entry: uid, user name, age, diqu and image URL as strings, plus an int
 * status. Age is kept as text, and with no setter, status cannot change in place.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class SkxGzFsItem extends BaseModel {
    private String uid;
    private String user_name;
    private String age;
    private String diqu;
    private String image_url;
    private int status;

    public String getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAge() {
        return age;
    }

    public String getDiqu() {
        return diqu;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getStatus() {
        return status;
    }
}
