/*
 * Carries one list of WeTogetherItemBean entries; the getter returns the very list the setter
 * stored, or null if none was set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.WeTogetherItemBean;

import java.io.Serializable;
import java.util.List;

public class WeTogetherWrapper extends EntityWrapperLy implements Serializable {
    private List<WeTogetherItemBean> data;

    public List<WeTogetherItemBean> getData() {
        return data;
    }

    public void setData(List<WeTogetherItemBean> data) {
        this.data = data;
    }
}
