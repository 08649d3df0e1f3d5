/*
 * Payment-order reply held as public String fields: ids, nonce, signature, prepay id, result and
 * return codes, message, trade type, timestamp and order id.
 */
package com.xj.newMvp.Entity;

import org.pelvenix.entity.BaseEntity;

public class WxResEntity extends BaseEntity{
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String sign;
    public String prepay_id;
    public String result_code;
    public String return_code;
    public String return_msg;
    public String trade_type;
    public String timeStamp;
    public String orderid;
}
