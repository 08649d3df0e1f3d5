package com.xj.model;

import com.ly.model.BaseModel;

public class Xufei extends BaseModel {
    private String day;

    public String getDay() {
        return day;
    }
}
