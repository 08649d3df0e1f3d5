/*
 * Holds one Data record describing a chosen specification: stock count, spec image, price, group
 * price, title and image. Prices are Strings, while the stock count is an int.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class DoSpecEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * A primitive int, so an absent value reads as 0 and looks the same as no stock.
         */
        private int store_count;
        private String spec_img;
        private String price;
        private String group_price;
        private String title;
        private String img;

        public int getStore_count() {
            return store_count;
        }

        public String getSpec_img() {
            return spec_img;
        }

        public String getPrice() {
            return price;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
