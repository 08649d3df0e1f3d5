/*
 * Holds one gift record as sender, content, count, amount and time fields with getter/setter
 * pairs, extending BaseModel; no method computes or checks a value.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class GiftTc extends BaseModel{

    /**
     * The time is kept as a String, so ordering records by it needs parsing by the caller.
     */
    private String create_time;
    /**
     * A float keeps only about seven significant decimal digits, so large or finely divided
     * amounts can be rounded, and an unset value reads as 0.0.
     */
    private float zuan;
    private String content;
    private String send_uid;
    private String send_name;
    private String pre_name;
    /**
     * Reads 0 when unset, which can't be told apart from an explicit count of 0.
     */
    private int num;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSend_uid() {
        return send_uid;
    }

    public void setSend_uid(String send_uid) {
        this.send_uid = send_uid;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getPre_name() {
        return pre_name;
    }

    public void setPre_name(String pre_name) {
        this.pre_name = pre_name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getZuan() {
        return zuan;
    }

    public void setZuan(float zuan) {
        this.zuan = zuan;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
