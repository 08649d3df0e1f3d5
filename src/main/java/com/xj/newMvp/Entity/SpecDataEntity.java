/*
 * Carries one spec of a goods item: name, spec id and name, image, and shop and market prices. All
 * are Strings that callers parse themselves.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class SpecDataEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Each getter returns null for a field that was never set.
     */
    public static class Data {
        private String goods_name;
        private String spec_id;
        private String spec_name;
        private String goods_img;
        private String shop_price;
        private String market_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }
    }
}
