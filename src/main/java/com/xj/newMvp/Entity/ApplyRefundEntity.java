/*
 * Wraps one nested Data record holding a single id string; nothing here assigns it, so it stays
 * null until filled from outside.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class ApplyRefundEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String id;

        public String getId() {
            return id;
        }
    }
}
