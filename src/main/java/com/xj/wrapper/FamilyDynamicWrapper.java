/*
 * Wraps a list of DynamicMessageInfoBean in one field named data, whose getter returns the stored
 * list itself and null until it is set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.DynamicMessageInfoBean;

import java.io.Serializable;
import java.util.List;

public class FamilyDynamicWrapper extends EntityWrapperLy implements Serializable{
   private List<DynamicMessageInfoBean> data;

    public List<DynamicMessageInfoBean> getData() {
        return data;
    }

    public void setData(List<DynamicMessageInfoBean> data) {
        this.data = data;
    }
}
