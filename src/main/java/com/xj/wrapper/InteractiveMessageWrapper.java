/*
 * Holds a list of DynamicMessageInfoBean. The list is stored by reference and reads null, not
 * empty, until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.DynamicMessageInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Title: InteractiveMessageWrapper
 */
public class InteractiveMessageWrapper extends EntityWrapperLy implements Serializable {

    private List<DynamicMessageInfoBean> data;

    public List<DynamicMessageInfoBean> getData() {
        return data;
    }

    public void setData(List<DynamicMessageInfoBean> data) {
        this.data = data;
    }
}
