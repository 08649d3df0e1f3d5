/*
 * Holds one Data record of shop details — store name, description, store sign and header image —
 * all strings with getters only, so they stay null until filled from outside.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class EditShopEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String store_name;
        private String desc;
        private String store_sign;
        private String header;

        public String getStore_name() {
            return store_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getStore_sign() {
            return store_sign;
        }

        public String getHeader() {
            return header;
        }
    }
}
