/*
 * Read-only response holding one Data with three Strings: account, real_name and commission.
 * commission is text, so it must be parsed before being compared with an amount.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class PresentApplicationEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String account;
        private String real_name;
        private String commission;

        public String getAccount() {
            return account;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCommission() {
            return commission;
        }
    }
}
