/*
 * Wrapper whose data holds one list of SolutionsItemBean; both data and the list read null until
 * filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class CustomizeServiceListBean extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<SolutionsItemBean> list;

        public List<SolutionsItemBean> getList() {
            return list;
        }
    }
}
