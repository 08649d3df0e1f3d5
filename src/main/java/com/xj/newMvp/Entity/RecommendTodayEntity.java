/*
 * Holds one page of goods. Data carries a title, an Info block of store-level strings, a
 * coupon_list that reuses GoodsInfoEntity.Baobei, and the Lists rows exposed through the
 * PageEntity methods. Paging code reads and replaces rows with getList and setList, and the total
 * is recomputed from the list rather than stored. Each row keeps prices, counts and flags as
 * Strings, and only is_my_sale can change after the row exists.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class RecommendTodayEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements PageEntity<Lists> {
        private String title;
        private List<Lists> list;
        private Info info;
        private List<GoodsInfoEntity.Baobei> coupon_list;

        public String getTitle() {
            return title;
        }

        public Info getInfo() {
            return info;
        }

        public List<GoodsInfoEntity.Baobei> getCoupon_list() {
            return coupon_list;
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
         * Returns the size of the list held right now, for example 10 after setList with 10 rows.
         * A null list makes size() throw.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * Ignores the value passed in, so the total stays tied to the list size.
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class Lists {
        private String original_img;
        private String is_new;
        private String store_count;
        private String is_my_sale;
        private String goods_id;
        private String share;
        private String goods_title;
        private String shop_price;
        private String market_price;
        private String tips;
        private String save_img;
        private String commission;
        private String goods_name;
        private String on_sell_num;
        private String goods_price;

        public String getOriginal_img() {
            return original_img;
        }

        public String getIs_new() {
            return is_new;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getIs_my_sale() {
            return is_my_sale;
        }

        public String getGoods_id() {
            return goods_id;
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

        public String getGoods_price() {
            return goods_price;
        }

        /**
         * The only setter on Lists. It changes the row object in place, so every reference to that
         * row sees the new value.
         */
        public void setIs_my_sale(String is_my_sale) {
            this.is_my_sale = is_my_sale;
        }
    }

    public static class Info {
        private String image_url;
        private String logo;
        private String store_name;
        /**
         * These counts are Strings, so they must be parsed before any arithmetic or comparison.
         */
        private String totalgoodsnum;
        private String goodsordernum;

        public String getImage_url() {
            return image_url;
        }

        public String getLogo() {
            return logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getTotalgoodsnum() {
            return totalgoodsnum;
        }

        public String getGoodsordernum() {
            return goodsordernum;
        }
    }
}
