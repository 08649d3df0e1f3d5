package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class MitoModel extends BaseModel {
    private List<MitoModel.DataBean> data;

    public List<MitoModel.DataBean> getData() {
        return data;
    }

    public void setData(List<MitoModel.DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String user_name;
        private String like_num;
        private String mname;
        private String uid;
        private String id;
        private String image_url;
        private String murl;

        public String getUser_name() {
            return user_name;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getMname() {
            return mname;
        }

        public String getUid() {
            return uid;
        }

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getMurl() {
            return murl;
        }
    }
}
