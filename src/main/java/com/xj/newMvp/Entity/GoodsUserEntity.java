/*
 * Response carrying one Data object with header and user_name strings. There are no setters, so
 * the values come only from filling outside this class.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class GoodsUserEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String header;
        private String user_name;

        public String getHeader() {
            return header;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
