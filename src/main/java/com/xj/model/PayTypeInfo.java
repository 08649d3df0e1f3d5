/*
 * Holds name and info strings plus an int imgId; with no constructor or setters, the values stay
 * at their defaults unless set reflectively.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class PayTypeInfo extends BaseModel {
    private String name;
    private String info;
    private int imgId;

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public int getImgId() {
        return imgId;
    }
}
