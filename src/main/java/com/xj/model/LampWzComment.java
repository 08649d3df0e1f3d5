/*
 * A comment record holding a user name, face image, text, time and image, plus three int flags.
 * Only is_egged has a setter, so it is the one field callers can change after loading.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class LampWzComment extends BaseModel {
    private String username;
    private String userface;
    private String content;
    private String showtime;
    /**
     * The int fields default to 0 when absent, so a missing flag reads as 0.
     */
    private int show_jidan;
    private int is_egged;
    private int have_img;
    private String img;

    public String getUsername() {
        return username;
    }

    public String getUserface() {
        return userface;
    }

    public String getContent() {
        return content;
    }

    public String getShowtime() {
        return showtime;
    }

    public int getShow_jidan() {
        return show_jidan;
    }

    public int getIs_egged() {
        return is_egged;
    }

    public int getHave_img() {
        return have_img;
    }

    public String getImg() {
        return img;
    }

    public void setIs_egged(int is_egged) {
        this.is_egged = is_egged;
    }
}
