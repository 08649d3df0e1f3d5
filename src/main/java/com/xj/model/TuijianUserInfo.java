/*
 * Holds one TuijianUserInfo entry: uid, user name, image URL, select and residence province and
 * city as strings, plus relation_type, monv and gender as ints. All fields are read-only here.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class TuijianUserInfo extends BaseModel {
    private String uid;
    private String user_name;
    private String image_url;
    private int relation_type;
    /**
     * select is a String, not a boolean, so callers must compare its text rather than test it
     * directly.
     */
    private String select;
    private int monv;
    private int gender;
    private String residence_province;
    private String residence_city;

    public String getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public String getSelect() {
        return select;
    }

    public int getMonv() {
        return monv;
    }

    public int getGender() {
        return gender;
    }

    public String getResidence_province() {
        return residence_province;
    }

    public String getResidence_city() {
        return residence_city;
    }
}
