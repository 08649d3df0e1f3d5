/*
 * Carries an order result as a plain data string plus a Weixin block of six string values,
 * including a timestamp and a sign. Weixin sits beside data at the top level, not inside it, and
 * every value in it is kept as an unparsed string.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class GetOrderInfoEntity extends EntityWrapperLy {
    private String data;
    private Weixin weixin;

    public String getData() {
        return data;
    }

    public Weixin getWeixin() {
        return weixin;
    }

    public static class Weixin {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
