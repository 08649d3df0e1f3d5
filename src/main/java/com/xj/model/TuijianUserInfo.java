package com.xj.model;

import com.ly.model.BaseModel;

public class TuijianUserInfo extends BaseModel {
    private String uid;
    private String user_name;
    private String image_url;
    private int relation_type;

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
}
