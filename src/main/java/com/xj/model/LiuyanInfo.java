/*
 * Holds one message entry as mutable fields with getters and setters and no logic. It can nest
 * another entry of the same type in reply_info, forming a chain that ends where reply_info is
 * null.
 */
package com.xj.model;

import com.ly.model.BaseModel;

/**
 * 留言的类
 */
public class LiuyanInfo extends BaseModel {
    private String user_name;
    private String image_url;
    private String content;
    /**
     * Stored as an int while floor is a String; nothing converts between them or checks one
     * against the other.
     */
    private int reply_floor;
    private String floor;
    /**
     * Kept as a raw String with no parsing or format check.
     */
    private String datetime;
    /**
     * Same type as the enclosing class; null when unset, which ends the reply chain.
     */
    private LiuyanInfo reply_info;

    private String lz_uid;//楼主的id
    private String reply_uid;//留言人的id

    private String m_id;

    public LiuyanInfo getReply_info() {
        return reply_info;
    }

    public void setReply_info(LiuyanInfo reply_info) {
        this.reply_info = reply_info;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getLz_uid() {
        return lz_uid;
    }

    public void setLz_uid(String lz_uid) {
        this.lz_uid = lz_uid;
    }

    public String getReply_uid() {
        return reply_uid;
    }

    public void setReply_uid(String reply_uid) {
        this.reply_uid = reply_uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReply_floor() {
        return reply_floor;
    }

    public void setReply_floor(int reply_floor) {
        this.reply_floor = reply_floor;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }


}
