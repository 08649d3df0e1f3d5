/*
 * Parsed response holding a list of address records. Every record field is a string read only
 * through a getter, and the class adds nothing to EntityWrapperLy beyond this list.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class AddressManagerEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One address record. It has no setters, so its values come only from whatever fills the
     * fields when the response is parsed.
     */
    public static class Data {
        private String address_id;
        private String code;
        private String consignee;
        private String mobile;
        private String add;
        private String is_default;
        private String real_mobile;
        private String real_province;
        private String real_city;
        private String real_district;
        /**
         * province, city and district sit beside the real_ fields and the add and address values;
         * this class does not relate them to each other.
         */
        private String province;
        private String city;
        private String district;
        private String address;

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

        public String getIs_default() {
            return is_default;
        }

        public String getReal_mobile() {
            return real_mobile;
        }

        public String getReal_province() {
            return real_province;
        }

        public String getReal_city() {
            return real_city;
        }

        public String getReal_district() {
            return real_district;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }
    }
}
