/*
 * Carries a page of Lists goods entries inside Data, exposed through PageEntity so paging code can
 * read and replace the list. Each entry holds an image, name, group and shop prices, an on-sale
 * count and a goods id, all as strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class FGDataEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements PageEntity<Lists> {
        private List<Lists> list;
        @Override
        public List<Lists> getList() {
            return list;
        }

        @Override
        public void setList(List<Lists> list) {
            this.list = list;
        }

        /**
         * Reports the number of loaded goods, e.g. 12 entries gives 12; list must be non-null, or
         * size() throws NullPointerException.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * Discards its argument, because the count is derived from the list.
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class Lists {
        private String original_img;
        private String goods_name;
        /**
         * Prices are kept as text, so arithmetic or comparison needs parsing first.
         */
        private String group_price;
        private String shop_price;
        private String on_sell_num;
        private String goods_id;

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getOn_sell_num() {
            return on_sell_num;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
