/*
 * One link card: image URL, link URL and title, all strings that can only be read through getters.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class GuangGao extends BaseModel {
    private String image_url;
    private String link_url;
    private String title;

    public String getImage_url() {
        return image_url;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getTitle() {
        return title;
    }
}
