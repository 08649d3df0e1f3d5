/*
 * Holds one gift entry as mutable fields with getters and setters and no logic, including a nested
 * list of GiftUser records.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

/**
 * 我的礼物的类
 */
public class MyGift extends BaseModel {

    private String pre_name;
    private String pre_img;
    private String pre_id;
    /**
     * A count kept as a String, so callers must parse it before any arithmetic; no format is
     * checked here.
     */
    private String have_num;
    private String id;
    /**
     * An int with no range enforced here; it defaults to 0.
     */
    private int pay_type;
    /**
     * Stored and returned as the same list reference; null until setSublist is called.
     */
    private List<GiftUser> sublist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPre_id() {
        return pre_id;
    }

    public void setPre_id(String pre_id) {
        this.pre_id = pre_id;
    }

    public String getHave_num() {
        return have_num;
    }

    public void setHave_num(String have_num) {
        this.have_num = have_num;
    }

    public String getPre_name() {
        return pre_name;
    }

    public void setPre_name(String pre_name) {
        this.pre_name = pre_name;
    }

    public String getPre_img() {
        return pre_img;
    }

    public void setPre_img(String pre_img) {
        this.pre_img = pre_img;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public List<GiftUser> getSublist() {
        return sublist;
    }

    public void setSublist(List<GiftUser> sublist) {
        this.sublist = sublist;
    }
}
