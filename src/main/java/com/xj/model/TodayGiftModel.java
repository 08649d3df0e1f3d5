/*
 * Wraps a list of ToadyGiftInfoBean entries, each describing one gift item with id, url, surl,
 * title, num, price, getnum and an int end. The list is null until assigned.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class TodayGiftModel extends BaseModel {
    private List<ToadyGiftInfoBean> list;

    public List<ToadyGiftInfoBean> getList() {
        return list;
    }

    /**
     * Serializable entry. num, price and getnum are strings, so comparing getnum against num needs
     * parsing. end is the only int field.
     */
    public static class ToadyGiftInfoBean implements Serializable {
        private String id;
        private String url;
        private String title;
        private String surl;
        private String num;
        private int end;
        private String price;
        private String getnum;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getSurl() {
            return surl;
        }

        public String getNum() {
            return num;
        }

        public int getEnd() {
            return end;
        }

        public String getPrice() {
            return price;
        }

        public String getGetnum() {
            return getnum;
        }
    }
}
