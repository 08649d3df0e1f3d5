/*
 * Response wrapper whose only payload is a nested Data holding one msg string, and data stays null
 * until something outside this class fills it.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class GetGoldEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
