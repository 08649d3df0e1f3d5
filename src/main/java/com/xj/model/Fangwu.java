/*
 * Holds a single image URL string, which is null until filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Fangwu extends BaseModel {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
