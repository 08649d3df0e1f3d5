/*
 * One user entry with image URL, showtime, name and uid strings and an int gender; showtime is
 * text, so ordering by time needs parsing first.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Fangke extends BaseModel {
    private String image_url;
    private String showtime;
    private int gender;
    private String user_name;
    private String uid;

    public String getImage_url() {
        return image_url;
    }

    public String getShowtime() {
        return showtime;
    }

    public int getGender() {
        return gender;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUid() {
        return uid;
    }
}
