/*
 * Gift history page: a key string alongside a list of GiftInfoBean records.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GiftRecordInfoModel extends BaseModel {
    private String key;
    /**
     * getList returns this list itself, so edits to it affect the model; it is null when absent.
     */
    private List<GiftInfoBean> list;

    public String getKey() {
        return key;
    }

    public List<GiftInfoBean> getList() {
        return list;
    }

    /**
     * Each record has image_url and gift_url as separate image fields, a memo, a ctime string, and
     * sender and receiver strings; ctime is text, so any date math needs parsing first.
     */
    public static class GiftInfoBean implements Serializable {
        private String image_url;
        private String gift_url;
        private String memo;
        private String ctime;
        private String sender;
        private String receiver;

        public String getImage_url() {
            return image_url;
        }

        public String getGift_url() {
            return gift_url;
        }

        public String getMemo() {
            return memo;
        }

        public String getCtime() {
            return ctime;
        }

        public String getSender() {
            return sender;
        }

        public String getReceiver() {
            return receiver;
        }
    }
}
