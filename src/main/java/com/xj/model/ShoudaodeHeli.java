/*
 * Holds one ShoudaodeHeli entry: a string id, image URL, user name, content and time, plus an int
 * hadback. hadback is the only field with a setter, so it is the one value a caller can change in
 * place.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class ShoudaodeHeli extends BaseModel {
    private String id;
    private int hadback;
    private String image_url;
    private String user_name;
    private String content;
    private String time;

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getHadback() {
        return hadback;
    }

    public void setHadback(int hadback) {
        this.hadback = hadback;
    }
}
