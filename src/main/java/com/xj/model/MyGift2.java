package com.xj.model;

import com.ly.model.BaseModel;

public class MyGift2 extends BaseModel {
    private String pre_img;
    private String pre_name;
    private String num;

    public String getPre_img() {
        return pre_img;
    }

    public String getPre_name() {
        return pre_name;
    }

    public String getNum() {
        return num;
    }
}
