/*
 * Holds four strings, username, content_html, showtime and image_url, each read through a getter;
 * none can be set from outside the class.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class NeighbourDynamicInfoBean extends BaseModel {
    private String username;
    private String content_html;
    private String showtime;
    private String image_url;

    public String getUsername() {
        return username;
    }

    public String getContent_html() {
        return content_html;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getImage_url() {
        return image_url;
    }
}
