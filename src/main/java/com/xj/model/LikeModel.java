/*
 * Holds a description and an int like_num; like_num reads 0 if it was never set.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class LikeModel extends BaseModel {
    private String desc;
    private int like_num;

    public String getDesc() {
        return desc;
    }

    public int getLike_num() {
        return like_num;
    }
}
