/*
 * Holds one Data for settlement: a delivery contact and address as Strings, plus two amounts,
 * ems_price and coupon_price, as ints that can be added or subtracted without parsing. An unset
 * int reads 0, so a missing amount cannot be told apart from zero. is_coupon stays a String flag.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class SettlementEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String consignee;
        private String address_id;
        private String mobile;
        private String address;
        private int ems_price;
        private int coupon_price;
        private String is_coupon;

        public String getConsignee() {
            return consignee;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public int getEms_price() {
            return ems_price;
        }

        public int getCoupon_price() {
            return coupon_price;
        }

        public String getIs_coupon() {
            return is_coupon;
        }
    }
}
