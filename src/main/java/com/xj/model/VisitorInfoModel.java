/*
 * Holds a key string and a list of VisitorInfoBean entries, each with image URL, user name, ctime,
 * memo and visitoruid strings. The list may be null rather than empty, and nothing in this class
 * changes any value.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class VisitorInfoModel extends BaseModel {
    private String key;
    private List<VisitorInfoBean> list;

    public String getKey() {
        return key;
    }

    public List<VisitorInfoBean> getList() {
        return list;
    }

    /**
     * Serializable entry. ctime is kept as text, not as a parsed time, so any time comparison
     * needs parsing first.
     */
    public static class VisitorInfoBean implements Serializable {
        private String image_url;
        private String user_name;
        private String ctime;
        private String memo;
        private String visitoruid;

        public String getImage_url() {
            return image_url;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCtime() {
            return ctime;
        }

        public String getMemo() {
            return memo;
        }

        public String getVisitoruid() {
            return visitoruid;
        }
    }
}
