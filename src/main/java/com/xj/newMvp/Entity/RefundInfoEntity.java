/*
 * Holds the details of a refund or return. Data gathers one Goods item, one Info block with a
 * status and ids, one Remind block of amounts, texts and contacts, and a list of Express choices.
 * Remind itself nests one Shipping with a time and a context. Every member is read-only here. Info
 * keeps three id strings, id, return_id and order_id, side by side, and no link between them is
 * computed.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class RefundInfoEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Goods goods;
        private Info info;
        private Remind remind;
        /**
         * Each Express entry pairs a shipping_name with an id.
         */
        private List<Express> express;

        public Goods getGoods() {
            return goods;
        }

        public Info getInfo() {
            return info;
        }

        public Remind getRemind() {
            return remind;
        }

        public List<Express> getExpress() {
            return express;
        }
    }

    /**
     * Has the same seven fields as OrderInfoEntity.Goods but is a separate type with no setters,
     * so one cannot be passed where the other is expected.
     */
    public static class Goods {
        private String goods_img;
        private String goods_name;
        private String goods_id;
        private String spec_key_name;
        private String spec_key;
        private String goods_num;
        private String goods_price;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public String getSpec_key() {
            return spec_key;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }
    }

    public static class Info {
        private String reason;
        private String refund;
        private String add_time;
        private String return_id;
        private String order_id;
        private String id;
        private String return_status;

        public String getReason() {
            return reason;
        }

        public String getRefund() {
            return refund;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getReturn_id() {
            return return_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getId() {
            return id;
        }

        public String getReturn_status() {
            return return_status;
        }
    }

    /**
     * The money values total_amount, order_amount, shipping_price, deduct_money and coupon_price
     * are all Strings, stored next to their texts deduct_note and coupon_name. Nothing here checks
     * that they add up, so any total the caller shows must be read as given or computed after
     * parsing.
     */
    public static class Remind {
        private String title;
        private String tip;
        private String total_amount;
        private String order_amount;
        private String shipping_price;
        private String deduct_money;
        private String deduct_note;
        private String coupon_price;
        private String coupon_name;
        private String time;
        private String refuse;
        private String help;
        private String after_name;
        /**
         * after_name, after_tel and after_address form one contact group, but each may be null on
         * its own.
         */
        private String after_tel;
        private String after_address;
        private Shipping shipping;

        public String getTitle() {
            return title;
        }

        public String getTip() {
            return tip;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public String getDeduct_money() {
            return deduct_money;
        }

        public String getDeduct_note() {
            return deduct_note;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getTime() {
            return time;
        }

        public String getRefuse() {
            return refuse;
        }

        public String getHelp() {
            return help;
        }

        public String getAfter_name() {
            return after_name;
        }

        public String getAfter_tel() {
            return after_tel;
        }

        public String getAfter_address() {
            return after_address;
        }

        public Shipping getShipping() {
            return shipping;
        }
    }

    /**
     * Has the same two fields as OrderInfoEntity.Shipping but is a distinct class.
     */
    public static class Shipping {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }

    public static class Express {
        private String shipping_name;
        private String id;

        public String getShipping_name() {
            return shipping_name;
        }

        public String getId() {
            return id;
        }
    }
}
