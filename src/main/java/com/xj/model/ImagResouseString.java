/*
 * Pairs an int image value with a name. Both are fixed by the constructor and have no setters, so
 * an instance does not change.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class ImagResouseString extends BaseModel {
    private int img;
    private String name;

    public ImagResouseString(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
