/*
 * Holds a LabelListInfo whose only content is a list of ServiceContentItemBean.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.ServiceContentItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * Title: LabelInfoWrapper
 * <p>
 * Description:掌上客服
 * Wrapper类
 */
public class LabelInfoWrapper extends EntityWrapperLy implements Serializable {

    /**
     * Reaching the list takes two steps, getData().getList(), and data is null until set. Callers
     * must check data before calling getList on it.
     */
    private LabelListInfo data;

    public LabelListInfo getData() {
        return data;
    }

    public void setData(LabelListInfo data) {
        this.data = data;
    }
    /**
     * Static nested holder with a default constructor; its list starts null.
     */
    public static class LabelListInfo {
        private List<ServiceContentItemBean> list;

        public List<ServiceContentItemBean> getList() {
            return list;
        }

        public void setList(List<ServiceContentItemBean> list) {
            this.list = list;
        }
    }

}
