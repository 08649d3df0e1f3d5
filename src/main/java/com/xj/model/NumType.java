/*
 * Pairs an int num with a title string; num reads 0 if it was never set.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class NumType extends BaseModel {
    private int num;
    private String title;

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
