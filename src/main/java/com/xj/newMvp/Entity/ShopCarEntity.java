/*
 * Models a cart split into valid and invalid parts. Data holds a list of Valid groups, each a
 * suppliers_name with its own Goods list, and a flat list of Invalid items that carry only id,
 * image, name and spec. Goods mixes number types: store_count is an int, goods_num a long and
 * shipping_price a double, while the prices are Strings. Goods has setters for most fields and
 * Valid can replace its whole goods list, so callers can change quantities or rebuild groups in
 * place.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class ShopCarEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Goods {
        private int store_count;
        private String shop_price;
        private String goods_id;
        private String spec_id;
        private String goods_name;
        /**
         * A long, so quantity arithmetic needs no text parsing; an unset value reads 0.
         */
        private long goods_num;
        /**
         * A double, while shop_price and market_price are Strings, so any total that mixes them
         * must parse the Strings first. For example, shop_price "12.5" plus shipping_price 3.0
         * gives 15.5.
         */
        private double shipping_price;
        private String suppliers;
        private String goods_img;
        private String spec_name;
        private String group_price;
        private String market_price;

        public int getStore_count() {
            return store_count;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public double getShipping_price() {
            return shipping_price;
        }

        public String getSuppliers() {
            return suppliers;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public long getGoods_num() {
            return goods_num;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        /**
         * Changes the count on this object only. A list holding the same Goods sees the new value
         * because it shares the reference.
         */
        public void setGoods_num(long goods_num) {
            this.goods_num = goods_num;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }

        public void setSuppliers(String suppliers) {
            this.suppliers = suppliers;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setShipping_price(double shipping_price) {
            this.shipping_price = shipping_price;
        }
    }

    /**
     * Invalid has four read-only Strings and none of the price or stock fields, so a Goods built
     * from one leaves prices and counts unset.
     */
    public static class Invalid {
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String spec_name;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpec_name() {
            return spec_name;
        }
    }

    public static class Valid {
        private String suppliers_name;
        private List<Goods> goods;

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public List<Goods> getGoods() {
            return goods;
        }

        /**
         * Replaces the whole list reference, so the old list is no longer reachable through this
         * Valid. The passed list is stored as is, so later changes to it show here too.
         */
        public void setGoods(List<Goods> goods) {
            this.goods = goods;
        }
    }

    public static class Data {
        /**
         * valid and invalid are separate lists, and either may be null if never set.
         */
        private List<Valid> valid;
        private List<Invalid> invalid;

        public List<Valid> getValid() {
            return valid;
        }

        public List<Invalid> getInvalid() {
            return invalid;
        }
    }
}
