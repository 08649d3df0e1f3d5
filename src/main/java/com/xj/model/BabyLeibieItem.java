/*
 * One category entry with id, mobile_name and image, all strings that read null until filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class BabyLeibieItem extends BaseModel {
    private String id;
    private String mobile_name;
    private String image;

    public String getId() {
        return id;
    }

    public String getMobile_name() {
        return mobile_name;
    }

    public String getImage() {
        return image;
    }
}
