/*
 * Wraps a list of MyFamilyItemBean; the field is named data but is read and written through
 * getList and setList.
 */
package com.xj.model;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;
import java.util.List;

public class MyFamilyListBean extends EntityWrapperLy implements Serializable {

    private List<MyFamilyItemBean> data;

    public List<MyFamilyItemBean> getList() {
        return data;
    }

    public void setList(List<MyFamilyItemBean> data) {
        this.data = data;
    }
}
