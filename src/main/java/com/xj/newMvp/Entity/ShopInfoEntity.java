/*
 * Models one response for a shop page. getData returns a Data that groups the shop's Store
 * profile, a list of Article text pairs, Order counters with their own share fields, and Earnings
 * figures. Every leaf value is held as a String, so counts and money amounts must be parsed by the
 * caller before any arithmetic. Only Store has setters and is Serializable, so it is the one part
 * that can be passed in an Intent or Bundle and edited locally.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;
import java.util.List;

public class ShopInfoEntity extends EntityWrapperLy {
    /**
     * Stays null until a response has been read into this object, so callers should check getData
     * before reaching into its parts.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Each article carries two title and context pairs, indexed 0 and 1, read independently;
     * nothing here checks that both pairs are present.
     */
    public static class Article {
        private String title0;
        private String title1;
        private String context0;
        private String context1;

        public String getTitle0() {
            return title0;
        }

        public String getTitle1() {
            return title1;
        }

        public String getContext0() {
            return context0;
        }

        public String getContext1() {
            return context1;
        }
    }

    /**
     * Holds only String fields, so the whole profile serializes without extra work. Its four
     * setters cover store_name, desc, store_sign and header; the share fields, store_code, id and
     * fans stay read-only.
     */
    public static class Store implements Serializable {
        private String store_sign;
        private String header;
        private String store_name;
        private String desc;
        private String share_img;
        private String share;
        private String share_title;
        private String share_content;
        private String store_code;
        private String id;
        private String fans;

        public String getStore_sign() {
            return store_sign;
        }

        public String getHeader() {
            return header;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare() {
            return share;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getStore_code() {
            return store_code;
        }

        public String getId() {
            return id;
        }

        public String getFans() {
            return fans;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStore_sign(String store_sign) {
            this.store_sign = store_sign;
        }

        public void setHeader(String header) {
            this.header = header;
        }
    }

    /**
     * Any of these four parts is null when it was never set, so check each one before use.
     */
    public static class Data {
        private Store store;
        private List<Article> article;
        private Order order;
        private Earnings earnings;

        public Store getStore() {
            return store;
        }

        public List<Article> getArticle() {
            return article;
        }

        public Order getOrder() {
            return order;
        }

        public Earnings getEarnings() {
            return earnings;
        }
    }

    /**
     * Carries its own share, share_img, share_title and share_content, separate from Store's
     * fields of the same names, so code must choose which set to read.
     */
    public static class Order {
        private String order_num;
        private String sell_num;
        private String wait_pay;
        private String wait_delivery;
        private String complete;
        private String share;
        private String share_img;
        private String share_title;
        private String share_content;
        private String teacher;

        public String getOrder_num() {
            return order_num;
        }

        public String getSell_num() {
            return sell_num;
        }

        public String getWait_pay() {
            return wait_pay;
        }

        public String getWait_delivery() {
            return wait_delivery;
        }

        public String getComplete() {
            return complete;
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

        public String getShare_content() {
            return share_content;
        }

        public String getTeacher() {
            return teacher;
        }
    }

    /**
     * All four amounts are Strings as received; an unset field is null rather than zero, so guard
     * before converting.
     */
    public static class Earnings {
        private String user_money;
        private String wait_earnings;
        private String total_earnings;
        private String gold;

        public String getUser_money() {
            return user_money;
        }

        public String getWait_earnings() {
            return wait_earnings;
        }

        public String getTotal_earnings() {
            return total_earnings;
        }

        public String getGold() {
            return gold;
        }
    }
}
