/*
 * One carousel item with image, type and linkurl; type is a String, so comparisons are by text,
 * not by number.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class BannerItemBean extends BaseModel {
    private String image;
    private String type;
    private String linkurl;

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getLinkurl() {
        return linkurl;
    }
}
