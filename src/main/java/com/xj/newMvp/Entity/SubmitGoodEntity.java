/*
 * Describes one item to put in an order. Callers fill the note, goods id, quantity, price and spec
 * key through setters, and all five are Strings. Nothing in this class reads the values back.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class SubmitGoodEntity extends EntityWrapperLy {
    private String user_note;
    private String goods_id;
    private String goods_num;
    private String goods_price;
    private String spec_key;

    public void setUser_note(String user_note) {
        this.user_note = user_note;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
    }
}
