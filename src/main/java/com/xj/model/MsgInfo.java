/*
 * Holds one message record as mutable fields with getters and setters and no logic of its own.
 * Ids, text, name, phone and time are Strings stored as given. Gender, type and the present id are
 * ints that default to 0, and mes_presentArr carries one TaWish object.
 */
package com.xj.model;

import com.ly.model.BaseModel;

/**
 * 消息的类
 */
public class MsgInfo extends BaseModel {

    private String mes_id;
    private String mes_content;
    private String mes_uid;
    private String mes_name;
    private String mes_phone;
    /**
     * An int with no range enforced here; any value set is returned unchanged.
     */
    private int mes_gender;
    /**
     * Kept as a raw String, never parsed or checked.
     */
    private String mes_time;
    private int type;
    private String lajiachang_uid;
    /**
     * An int, unlike mes_id and the other id fields, which are Strings.
     */
    private int mes_sy_presentid;
    /**
     * Holds a single TaWish reference rather than a collection; null until setMes_presentArr is
     * called.
     */
    private TaWish mes_presentArr;


    public TaWish getMes_presentArr() {
        return mes_presentArr;
    }

    public void setMes_presentArr(TaWish mes_presentArr) {
        this.mes_presentArr = mes_presentArr;
    }

    public int getMes_sy_presentid() {
        return mes_sy_presentid;
    }

    public void setMes_sy_presentid(int mes_sy_presentid) {
        this.mes_sy_presentid = mes_sy_presentid;
    }

    public String getMes_id() {
        return mes_id;
    }

    public void setMes_id(String mes_id) {
        this.mes_id = mes_id;
    }

    public String getMes_content() {
        return mes_content;
    }

    public void setMes_content(String mes_content) {
        this.mes_content = mes_content;
    }

    public String getMes_uid() {
        return mes_uid;
    }

    public void setMes_uid(String mes_uid) {
        this.mes_uid = mes_uid;
    }

    public String getMes_name() {
        return mes_name;
    }

    public void setMes_name(String mes_name) {
        this.mes_name = mes_name;
    }

    public String getMes_phone() {
        return mes_phone;
    }

    public void setMes_phone(String mes_phone) {
        this.mes_phone = mes_phone;
    }

    public int getMes_gender() {
        return mes_gender;
    }

    public void setMes_gender(int mes_gender) {
        this.mes_gender = mes_gender;
    }

    public String getMes_time() {
        return mes_time;
    }

    public void setMes_time(String mes_time) {
        this.mes_time = mes_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLajiachang_uid() {
        return lajiachang_uid;
    }

    public void setLajiachang_uid(String lajiachang_uid) {
        this.lajiachang_uid = lajiachang_uid;
    }
}
