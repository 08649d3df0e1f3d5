/*
 * Response for withdrawal records. Data carries a url, the user's balance and real name, and a
 * list of Lists records. Each record holds the apply time, amount, status, remaining amount,
 * account and name, all as Strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class WithdrawalsEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String url;
        private String user_money;
        private String real_name;
        /**
         * Null when no list was set, so check before iterating.
         */
        private List<Lists> list;

        public String getUrl() {
            return url;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getReal_name() {
            return real_name;
        }

        public List<Lists> getList() {
            return list;
        }
    }

    /**
     * Records have setters for apply_time, commission, status and surplus_commission, so a record
     * can be built or changed locally; account and real_name can only be read.
     */
    public static class Lists {
        private String apply_time;
        private String commission;
        private String status;
        private String surplus_commission;
        private String account;
        private String real_name;

        public String getApply_time() {
            return apply_time;
        }

        public String getStatus() {
            return status;
        }

        public String getCommission() {
            return commission;
        }

        public String getAccount() {
            return account;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSurplus_commission(String surplus_commission) {
            this.surplus_commission = surplus_commission;
        }
    }
}
