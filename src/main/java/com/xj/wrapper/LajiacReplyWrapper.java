/*
 * Holds one LajiacInfo in data and an int comments count.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.LajiacInfo;

import java.io.Serializable;

/**
 * Title: LajiacReplyWrapper
 */
public class LajiacReplyWrapper extends EntityWrapperLy implements Serializable {


    /**
     * Independent of data: nothing here derives it from or checks it against the LajiacInfo. It
     * reads 0 until set.
     */
    private int comments;
    private LajiacInfo  data;

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public LajiacInfo getData() {
        return data;
    }

    public void setData(LajiacInfo data) {
        this.data = data;
    }
}
