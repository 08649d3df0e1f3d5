/*
 * Holds one SkxComment record as seven strings: uid, show_id, comment_id, user name, image URL,
 * content and show_time. All fields are read-only here. Each record carries both a show_id and its
 * own comment_id.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class SkxComment extends BaseModel {
    private String uid;
    private String show_id;
    private String comment_id;
    private String user_name;
    private String image_url;
    private String content;
    private String show_time;

    public String getUid() {
        return uid;
    }

    public String getShow_id() {
        return show_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getContent() {
        return content;
    }

    public String getShow_time() {
        return show_time;
    }
}
