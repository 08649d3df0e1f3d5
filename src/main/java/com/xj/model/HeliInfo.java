package com.xj.model;

import com.ly.model.BaseModel;

public class HeliInfo extends BaseModel {
    private String category_id;

    public String getCategory_id() {
        return category_id;
    }
}
