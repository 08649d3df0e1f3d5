/*
 * Holds one YaoqinghanUser entry: uid, image URL, user name, residence province and city, and
 * xingge, all as strings. No setters are declared, so nothing in this class changes any value.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class YaoqinghanUser extends BaseModel {
    private String uid;
    private String image_url;
    private String user_name;
    private String residence_province;
    private String residence_city;
    private String xingge;

    public String getUid() {
        return uid;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getResidence_province() {
        return residence_province;
    }

    public String getResidence_city() {
        return residence_city;
    }

    public String getXingge() {
        return xingge;
    }
}
