/*
 * Models a goods page. Data mixes order and goods details (reason, remain, start time,
 * surplus_time, order id, goods id, suppliers, rule, store count, spec image, group_price, gid)
 * with two goods lists. goods is read only through getGoods, while list is the one exposed through
 * PageEntity, so paging code touches only list. surplus_time and store_count are ints and read 0
 * when unset, unlike the String fields, which read null. GoodsInfo and Share declare no fields, so
 * their instances hold no data.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class WantBuyGoodsEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * getTotalCount has no stored total and reports the size of list, while setTotalCount discards
     * its argument.
     */
    public static class Data implements PageEntity<Goods> {
        private String reason;
        private String remain;
        private String start_time;
        private int surplus_time;
        private String order_id;
        private String goods_id;
        private String suppliers;
        private String rule;
        private int store_count;
        private String spec_img;
        private String group_price;
        private String gid;
        private GoodsInfo goods_info;
        private Share share;
        /**
         * Kept apart from list below; setList never changes this one, so code that shows goods
         * must pick the right getter.
         */
        private List<Goods> goods;
        private List<Goods> list;

        public String getReason() {
            return reason;
        }

        public String getRemain() {
            return remain;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSuppliers() {
            return suppliers;
        }

        public String getRule() {
            return rule;
        }

        public int getStore_count() {
            return store_count;
        }

        public String getSpec_img() {
            return spec_img;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getGid() {
            return gid;
        }

        public GoodsInfo getGoods_info() {
            return goods_info;
        }

        public Share getShare() {
            return share;
        }

        public List<Goods> getGoods() {
            return goods;
        }
        @Override
        public List<Goods> getList() {
            return list;
        }

        @Override
        public void setList(List<Goods> list) {
            this.list = list;
        }

        @Override
        public int getTotalCount() {
            // Requires list to be non-null. With 8 goods held this returns 8, whatever count was
            // passed to setTotalCount.
            return list.size();
        }

        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    /**
     * store_count is a String here, while Data holds its own store_count as an int, so parse
     * before comparing the two.
     */
    public static class Goods {
        private String original_img;
        private String goods_name;
        private String store_count;
        private String shop_price;
        private String on_sell_num;
        private String market_price;
        private String goods_id;

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getOn_sell_num() {
            return on_sell_num;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    public static class GoodsInfo {
    }

    public static class Share {
    }
}
