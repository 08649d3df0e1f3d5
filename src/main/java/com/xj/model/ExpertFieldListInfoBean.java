package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class ExpertFieldListInfoBean extends BaseModel {
    private List<ExpertFieldListInfoBean.ExpertFieldItemBean> data;

    public List<ExpertFieldListInfoBean.ExpertFieldItemBean> getData() {
        return data;
    }

    public static class ExpertFieldItemBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
