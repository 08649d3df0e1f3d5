/*
 * A wrapper holding a list of DataBean media entries, with a setData so a caller can replace the
 * whole list. Each DataBean carries the uploader, names, URLs and like state, with getters only.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class LiveModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces the list reference rather than merging, so entries from a previous list are
     * dropped.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String image_url;
        private String mname;
        /**
         * like is an int while like_num is a String, so they are stored independently. With no
         * setters on DataBean, neither can be changed after loading.
         */
        private int like;
        private String uid;
        private String id;
        private String user_name;
        private String like_num;
        private String murl;
        private String thumburl;

        public String getImage_url() {
            return image_url;
        }

        public String getMname() {
            return mname;
        }

        public int getLike() {
            return like;
        }

        public String getUid() {
            return uid;
        }

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getMurl() {
            return murl;
        }

        public String getThumburl() {
            return thumburl;
        }
    }
}
