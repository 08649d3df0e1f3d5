/*
 * Models a single-order response: getData() returns Data, whose only member is one Order. An Order
 * holds one Goods item, not a list, plus buyer contact fields, several amount strings and one
 * Shipping entry with a text and a time. Goods is the only nested type with setters, so callers
 * can build or alter a Goods themselves. Order and Shipping can only be read. Amounts are Strings,
 * so any sum or difference needs parsing first.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class OrderInfoEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Order order;

        public Order getOrder() {
            return order;
        }
    }

    /**
     * Every getter in Goods has a matching setter. An instance can therefore be made with new
     * Goods() and filled field by field, instead of only arriving inside an Order.
     */
    public static class Goods {
        private String goods_img;
        private String goods_name;
        private String spec_key_name;
        private String goods_price;
        private String goods_num;
        private String goods_id;
        private String spec_key;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSpec_key() {
            return spec_key;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setSpec_key_name(String spec_key_name) {
            this.spec_key_name = spec_key_name;
        }

        public void setSpec_key(String spec_key) {
            this.spec_key = spec_key;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }
    }

    /**
     * All Order fields are read-only here. coupon_price, goods_price, total_amount and
     * order_amount are separate strings, and nothing in this class derives one from another.
     */
    public static class Order {
        private String is_after;
        private String order_id;
        /**
         * A single Goods, not a list, so an order in this model carries one item line.
         */
        private Goods goods;
        private String order_status;
        private String status_name;
        private String consignee;
        private String mobile;
        private String add;
        private String shipper;
        private String goods_price;
        private String coupon_price;
        private String total_amount;
        private String order_amount;
        private String order_sn;
        private String order_time;
        /**
         * Only one Shipping record, holding the context text and its time.
         */
        private Shipping shipping;

        public String getIs_after() {
            return is_after;
        }

        public String getOrder_id() {
            return order_id;
        }

        public Goods getGoods() {
            return goods;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAdd() {
            return add;
        }

        public String getShipper() {
            return shipper;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_time() {
            return order_time;
        }

        public Shipping getShipping() {
            return shipping;
        }
    }

    /**
     * Both values are plain strings. time is never parsed, so its format is whatever was stored.
     */
    public static class Shipping {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
