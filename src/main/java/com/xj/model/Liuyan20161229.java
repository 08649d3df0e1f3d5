/*
 * A top-level entry holding its author, text and time, a list of LiuyanItem20161229 replies, a
 * thumbs list and an int monv. Every field is read through getters only.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class Liuyan20161229 extends BaseModel {
    private String main_id;
    private String send_uid;
    /**
     * comment is declared as a List, while thumbs is declared as an ArrayList. Callers of
     * getThumbs may therefore rely on ArrayList methods, and changing the field's type would break
     * them.
     */
    private List<LiuyanItem20161229> comment;
    private String image_url;
    private String user_name;
    private String showtime;
    private String content;
    private String main_uid;
    private ArrayList<String> thumbs;
    private int monv;

    public String getMain_id() {
        return main_id;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public List<LiuyanItem20161229> getComment() {
        return comment;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getContent() {
        return content;
    }

    public String getMain_uid() {
        return main_uid;
    }

    /**
     * Returns the stored list itself, which may be null, so changes a caller makes to it show up
     * in this object.
     */
    public ArrayList<String> getThumbs() {
        return thumbs;
    }

    public int getMonv() {
        return monv;
    }
}
