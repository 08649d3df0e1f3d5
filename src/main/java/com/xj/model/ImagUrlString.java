/*
 * An image string and name pair with getters only; both stay null unless filled reflectively.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class ImagUrlString extends BaseModel {
    private String img;
    private String name;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
