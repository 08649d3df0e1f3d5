/*
 * Parsed response for the after-sale order list. data wraps a list of orders, and each order has
 * its status, amounts, time and a list of goods lines.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class AfterSaleManageEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One goods line; quantity and price are strings, so any totals need parsing.
     */
    public static class Good {
        private String goods_img;
        private String goods_name;
        private String goods_num;
        private String goods_price;
        private String spec_key_name;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }
    }

    /**
     * One order row. Status and status name are its only fields with setters, so a caller can
     * change a row's shown status in place.
     */
    public static class Lists {
        private String order_status;
        private String order_status_name;
        private String id;
        private String add_time;
        /**
         * goods_total, order_amount and coupon_price are held as text, not numbers.
         */
        private String goods_total;
        private String order_amount;
        private String coupon_price;
        private String return_status;
        private List<Good> goods;

        public String getOrder_status() {
            return order_status;
        }

        public String getId() {
            return id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getGoods_total() {
            return goods_total;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getReturn_status() {
            return return_status;
        }

        public List<Good> getGoods() {
            return goods;
        }

        /**
         * The status code and its display name are set separately, so changing one without the
         * other leaves them out of step.
         */
        public void setOrder_status_name(String order_status_name) {
            this.order_status_name = order_status_name;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }
    }

    public static class Data {
        private List<Lists> list;

        public List<Lists> getList() {
            return list;
        }
    }
}
