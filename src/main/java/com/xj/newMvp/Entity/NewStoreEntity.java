/*
 * Holds a store listing. It extends EntityWrapperLy and adds one Data object, which holds a Share
 * and a list of titled goodsInfo groups, each with its own list of Good items. Callers go from
 * getData().getGoods_info() into each group's getGoods(). Every value is a String, so prices and
 * counts must be parsed before any arithmetic. Good.is_my_sale is the only value that can change
 * once the object exists.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class NewStoreEntity extends EntityWrapperLy {
    /**
     * No constructor or setter here assigns this field, so getData returns null until something
     * outside this class fills it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Good {
        private String is_my_sale;
        private String goods_id;
        private String original_img;
        private String share;
        private String goods_title;
        private String shop_price;
        private String market_price;
        private String tips;
        private String save_img;
        private String commission;
        private String goods_name;
        private String on_sell_num;

        public String getIs_my_sale() {
            return is_my_sale;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getShare() {
            return share;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getTips() {
            return tips;
        }

        public String getSave_img() {
            return save_img;
        }

        public String getCommission() {
            return commission;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getOn_sell_num() {
            return on_sell_num;
        }

        /**
         * This is the only mutator in Good. It changes the flag on an item that is already in a
         * list, and every holder of the same Good reference sees the new value.
         */
        public void setIs_my_sale(String is_my_sale) {
            this.is_my_sale = is_my_sale;
        }
    }

    public static class Share {
        private String share_img;
        private String share;
        private String share_title;
        private String share_content;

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
    }

    public static class goodsInfo {
        private String title;
        private List<Good> goods;

        public String getTitle() {
            return title;
        }

        public List<Good> getGoods() {
            return goods;
        }
    }

    public static class Data {
        private Share share_info;
        /**
         * Groups keep the order of this list, and each one pairs a title with its own list of Good
         * items.
         */
        private List<NewStoreEntity.goodsInfo> goods_info;

        public Share getShare_info() {
            return share_info;
        }

        public List<NewStoreEntity.goodsInfo> getGoods_info() {
            return goods_info;
        }
    }
}
