/*
 * A post record with ids, author, time, text, counts and photos. loves and comments are strings,
 * picArr is a list and photo_num is an int. Only isloves and loves have setters, so those two can
 * be changed in place.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class SaikeXiu extends BaseModel {
    private String show_id;
    private String isloves;
    private String uid;
    private String image_url;
    private String user_name;
    private String show_time;
    private String loves;
    private String content;
    private String comments;
    private List<String> picArr;
    /**
     * photo_num is stored apart from picArr, so nothing here makes it equal picArr.size().
     */
    private int photo_num;
    private String photo_fm;

    public String getShow_id() {
        return show_id;
    }

    public String getUid() {
        return uid;
    }

    public String getIsloves() {
        return isloves;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getLoves() {
        return loves;
    }

    public String getContent() {
        return content;
    }

    public String getComments() {
        return comments;
    }

    public List<String> getPicArr() {
        return picArr;
    }

    public int getPhoto_num() {
        return photo_num;
    }

    public String getPhoto_fm() {
        return photo_fm;
    }

    /**
     * isloves and loves have separate setters. A caller changing one must also set the other,
     * since nothing here keeps them consistent.
     */
    public void setIsloves(String isloves) {
        this.isloves = isloves;
    }

    public void setLoves(String loves) {
        this.loves = loves;
    }
}
