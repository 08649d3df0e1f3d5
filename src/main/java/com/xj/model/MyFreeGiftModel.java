/*
 * A wrapper over a list of MyFreeGiftInfoBean; getList returns the stored list, which is null
 * until filled. Each entry mixes string fields (ids, URLs, title, num, price) with three ints:
 * flag, end and gap.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class MyFreeGiftModel extends BaseModel {
    private List<MyFreeGiftInfoBean> list;

    public List<MyFreeGiftInfoBean> getList() {
        return list;
    }

    public static class MyFreeGiftInfoBean implements Serializable {
        /**
         * addressid and id are separate strings, and an entry can carry one without the other.
         */
        private String addressid;
        private String id;
        private String url;
        private String title;
        private String surl;
        private String num;
        /**
         * flag, end and gap are ints that read 0 when absent, so a real 0 cannot be told apart
         * from a missing value.
         */
        private int flag;
        private int end;
        private int gap;
        private String price;

        public String getAddressid() {
            return addressid;
        }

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

        public int getFlag() {
            return flag;
        }

        public int getEnd() {
            return end;
        }

        public int getGap() {
            return gap;
        }

        public String getPrice() {
            return price;
        }
    }
}
