/*
 * Holds a category's id, image and name as strings; with no setter or constructor, the fields stay
 * null unless filled by reflection.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class HeliInfo extends BaseModel {
    private String category_id;
    private String category_img;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_img() {
        return category_img;
    }

    public String getCategory_name() {
        return category_name;
    }
}
