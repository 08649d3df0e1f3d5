/*
 * Holds one Data record with an overall total as a double and a list of per-goods freight entries.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class EmsPriceEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Read as given; nothing in this class sums the freight values, so it need not equal their
         * total.
         */
        private double total;
        private List<Lists> list;

        public double getTotal() {
            return total;
        }

        public List<Lists> getList() {
            return list;
        }
    }

    public static class Lists {
        private String goods_id;
        private double freight;

        public String getGoods_id() {
            return goods_id;
        }

        public double getFreight() {
            return freight;
        }
    }
}
