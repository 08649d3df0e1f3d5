/*
 * An item of nine string fields: title, short description, user name and image, two links, an id,
 * a display time and an image URL. It has getters only, with no setters or constructor.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class HuodongInfo extends BaseModel {
    /**
     * jump_url and link_url are stored as two separate fields. Nothing here says which one to
     * open, so keep both when mapping.
     */
    private String jump_url;
    /**
     * showtime is kept as text, not parsed into a date, so ordering by it depends on its string
     * format.
     */
    private String showtime;
    private String title;
    private String short_desc;
    private String user_img;
    private String link_url;
    private String id;
    private String user_name;
    private String image_url;

    public String getJump_url() {
        return jump_url;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getTitle() {
        return title;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public String getUser_img() {
        return user_img;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getImage_url() {
        return image_url;
    }
}
