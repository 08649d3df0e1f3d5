/*
 * Share-list response in which Data exposes its Lists rows through PageEntity, alongside num and
 * total_coupon strings. The total count is derived from the list itself: after setList with three
 * rows, getTotalCount returns 3, and setTotalCount has no effect. Each row holds share texts, an
 * image, a description, user details and a time, all as strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GoldShareEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements PageEntity<Lists> {
        private String num;
        private String total_coupon;
        private List<Lists> list;

        public String getNum() {
            return num;
        }

        public String getTotal_coupon() {
            return total_coupon;
        }
        @Override
        public List<Lists> getList() {
            return list;
        }

        @Override
        public void setList(List<Lists> list) {
            this.list = list;
        }

        /**
         * Counts the rows currently held. This throws NullPointerException when list was never
         * set, so the list must be filled first.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * Empty body, so a count passed in is discarded and getTotalCount keeps following the list
         * size.
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class Lists {
        private String status;
        private String share;
        private String share_img;
        private String share_title;
        private String share_context;
        private String desc;
        private String head;
        private String user_name;
        private String time;
        private String name;

        public String getStatus() {
            return status;
        }

        public String getShare() {
            return share;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_context() {
            return share_context;
        }

        public String getDesc() {
            return desc;
        }

        public String getHead() {
            return head;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }
    }
}
