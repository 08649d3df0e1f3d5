/*
 * Pairs an image URL with an int height; only height has a setter, so callers can adjust it after
 * loading.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class PhotoInfo extends BaseModel {
    private int height;
    private String image_url;

    public int getHeight() {
        return height;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
