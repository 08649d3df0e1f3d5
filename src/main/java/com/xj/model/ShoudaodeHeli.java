package com.xj.model;

import com.ly.model.BaseModel;

public class ShoudaodeHeli extends BaseModel {
    private String id;
    private int hadback;

    public String getId() {
        return id;
    }

    public void setHadback(int hadback) {
        this.hadback = hadback;
    }
}
