package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class AddressManagerEntity extends EntityWrapperLy {

    public static class Data {
        private String address_id;
        private String code;
        private String consignee;
        private String mobile;
        private String add;

        public String getAddress_id() {
            return address_id;
        }

        public String getCode() {
            return code;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAdd() {
            return add;
        }
    }
}
