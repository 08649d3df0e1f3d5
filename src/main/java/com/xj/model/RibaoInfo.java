/*
 * A record of nine fields: the strings user_name, content_html, showtime, img, uid, guanlian_id
 * and guanlian_uid, plus the ints monv and jump_type. Getters only.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class RibaoInfo extends BaseModel {
    private String user_name;
    private String content_html;
    private String showtime;
    private String img;
    private int monv;
    private String uid;
    /**
     * jump_type is an int that reads 0 when absent, while guanlian_id and guanlian_uid beside it
     * are kept as strings.
     */
    private int jump_type;
    private String guanlian_id;
    private String guanlian_uid;

    public String getUser_name() {
        return user_name;
    }

    public String getContent_html() {
        return content_html;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getImg() {
        return img;
    }

    public int getMonv() {
        return monv;
    }

    public String getUid() {
        return uid;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getGuanlian_id() {
        return guanlian_id;
    }

    public String getGuanlian_uid() {
        return guanlian_uid;
    }
}
