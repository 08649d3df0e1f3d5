/*
 * One user card with content, title, avatar image URL and uid, all strings; each getter returns
 * null if its field was never filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class BottomUser extends BaseModel {
    private String content;
    private String title;
    private String image_url;
    private String uid;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUid() {
        return uid;
    }
}
