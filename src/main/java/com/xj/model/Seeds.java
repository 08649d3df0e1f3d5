/*
 * Holds eight string values for one seeds record: category name, id and image, a uid, sow and
 * mature times, a user name and an image URL. Only getters are declared, so nothing in this class
 * changes a field once it is assigned.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Seeds extends BaseModel {
    private String category_name;
    private String category_id;
    private String category_img;
    private String uid;
    /**
     * Sow and mature times are kept as plain strings, so nothing here parses them or checks that
     * one comes before the other.
     */
    private String sow_time;
    private String mature_time;
    private String user_name;
    private String image_url;

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_img() {
        return category_img;
    }

    public String getUid() {
        return uid;
    }

    public String getSow_time() {
        return sow_time;
    }

    public String getMature_time() {
        return mature_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getImage_url() {
        return image_url;
    }
}
