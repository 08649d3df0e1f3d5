/*
 * Wraps a list of MyEmotionalExpertModel entries in a single data field; setData stores the given
 * reference and getData returns it unchanged.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyEmotionalExpertModel;

import java.io.Serializable;
import java.util.List;

/**
 * 情感专家
 */
public class MyEmotionalExpertWrapper extends EntityWrapperLy implements Serializable {
    private List<MyEmotionalExpertModel> data;

    public List<MyEmotionalExpertModel> getData() {
        return data;
    }

    public void setData(List<MyEmotionalExpertModel> data) {
        this.data =data;
    }
}
