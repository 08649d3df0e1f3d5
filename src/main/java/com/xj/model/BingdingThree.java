/*
 * Pairs a user id with three third-party open ids as plain strings. Accessors return and store
 * each field unchanged, and a toString prints all four.
 */
package com.xj.model;

import com.ly.model.BaseModel;

/**
 * 绑定三方信息
 */

public class BingdingThree extends BaseModel {


    /**
     * uid : 140932
     * sina_open_id : fjkajdfkjajn
     * wx_open_id : fjdlakfjlajd
     * qq_open_id : fkjlajflajd
     */

    private String uid;
    /**
     * No accessor substitutes a default, so any id never set reads back as null.
     */
    private String sina_open_id;
    private String wx_open_id;
    private String qq_open_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSina_open_id() {
        return sina_open_id;
    }

    public void setSina_open_id(String sina_open_id) {
        this.sina_open_id = sina_open_id;
    }

    public String getWx_open_id() {
        return wx_open_id;
    }

    public void setWx_open_id(String wx_open_id) {
        this.wx_open_id = wx_open_id;
    }

    public String getQq_open_id() {
        return qq_open_id;
    }

    public void setQq_open_id(String qq_open_id) {
        this.qq_open_id = qq_open_id;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes; a null field prints as 'null', which reads the same
        // as the literal text null.
        return "BingdingThree{" +
                "uid='" + uid + '\'' +
                ", sina_open_id='" + sina_open_id + '\'' +
                ", wx_open_id='" + wx_open_id + '\'' +
                ", qq_open_id='" + qq_open_id + '\'' +
                '}';
    }
}
