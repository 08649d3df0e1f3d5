/*
 * Response to an order submission; its only payload is the order_sn string, read through
 * getData().getOrder_sn().
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class SubmitEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String order_sn;

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
