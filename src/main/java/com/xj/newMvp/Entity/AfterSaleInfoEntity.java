/*
 * Parsed response for an after-sale request. data carries the goods, the order and two lists of
 * reasons, where each reason is a name and id pair.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class AfterSaleInfoEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Goods goods;
        private Order order;
        /**
         * The two reason lists are kept apart, and this class does not say which one applies, so
         * the caller picks.
         */
        private List<Reason> reason1;
        private List<Reason> reason2;

        public Goods getGoods() {
            return goods;
        }

        public Order getOrder() {
            return order;
        }

        public List<Reason> getReason1() {
            return reason1;
        }

        public List<Reason> getReason2() {
            return reason2;
        }
    }

    /**
     * Goods, Order and Reason are nested in the outer class rather than in Data, although only
     * Data refers to them.
     */
    public static class Goods {
        private String goods_img;
        private String goods_name;
        private String spec_key_name;
        private String goods_id;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    public static class Order {
        private String cart;
        /**
         * The order amount stays a string, so any arithmetic on it needs parsing first.
         */
        private String order_amount;
        private String order_id;

        public String getCart() {
            return cart;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrder_id() {
            return order_id;
        }
    }

    public static class Reason {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
