/*
 * Parsed order list that also serves as a PageEntity page. data holds the page's rows; getData and
 * getList read it and setList replaces it. Each row flattens order, goods and commission fields
 * and carries a nested Button whose Dos holds two strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class AllOrderEntity extends EntityWrapperLy implements PageEntity<AllOrderEntity.Data> {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
    /**
     * Returns the same list as getData, so the two can never differ.
     */
    @Override
    public List<Data> getList() {
        return data;
    }

    @Override
    public void setList(List<Data> list) {
        // Replaces the row list that getData returns as well.
        this.data = list;
    }

    @Override
    public int getTotalCount() {
        // The total is the size of the rows held now, so a page of 10 rows reports 10. If data was
        // never set, this throws a NullPointerException.
        return data.size();
    }

    /**
     * Ignores its argument, so the total is always taken from the list size.
     */
    @Override
    public void setTotalCount(int totalCount) {
    }


    public static class Data {
        private String goods_img;
        private String goods_name;
        private String spec_key_name;
        private String goods_price;
        private String order_status_name;
        private String goods_num;
        private String add_time;
        private String total_commission;
        private String type;
        private String order_id;
        private String goods_total;
        private String order_amount;
        /**
         * coupon_price and surplus_time are ints while the other amounts and counts are strings,
         * so these two default to 0 if never set.
         */
        private int coupon_price;
        private String order_status;
        private String goods_id;
        private int surplus_time;
        private String suppliers;
        private String commission;
        private String consignee;
        private String order_sn;
        /**
         * Reached as getButton().getDos(); either level is null if never set.
         */
        private Button button;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getTotal_commission() {
            return total_commission;
        }

        public String getType() {
            return type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_total() {
            return goods_total;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public int getCoupon_price() {
            return coupon_price;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public String getSuppliers() {
            return suppliers;
        }

        public String getCommission() {
            return commission;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public Button getButton() {
            return button;
        }
    }

    public static class Button {
        private Dos dos;

        public Dos getDos() {
            return dos;
        }
    }

    public static class Dos {
        private String k1;
        private String k2;

        public String getK1() {
            return k1;
        }

        public String getK2() {
            return k2;
        }
    }
}
