/*
 * One message record: ids selfuid, loveuid, mes_id and id, text, time, image, an int type, a read
 * flag, and a list of DataBean entries.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class DynamicMessageInfoBean extends BaseModel {
    private String selfuid;
    private String loveuid;
    private String mes_id;
    private String id;
    /**
     * read is the only top-level field with a setter, so read state can be changed on this object
     * after loading; it reads 0 until set.
     */
    private int read;
    private String username;
    private String content;
    private String ctime;
    private String image_url;
    /**
     * type is an int defaulting to 0, so an unset type reads the same as type 0.
     */
    private int type;
    /**
     * getData returns the stored list itself, or null if it is absent.
     */
    private List<DataBean> data;

    public String getSelfuid() {
        return selfuid;
    }

    public String getLoveuid() {
        return loveuid;
    }

    public String getMes_id() {
        return mes_id;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getType() {
        return type;
    }

    public int getRead() {
        return read;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setRead(int read) {
        this.read = read;
    }

    /**
     * Serializable entry; all five fields are strings that read null until filled.
     */
    public static class DataBean implements Serializable {
        private String mid;
        private String image_url;
        private String user_name;
        private String title;
        private String showurl;

        public String getMid() {
            return mid;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }

        public String getShowurl() {
            return showurl;
        }
    }
}
