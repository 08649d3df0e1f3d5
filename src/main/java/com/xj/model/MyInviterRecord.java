/*
 * Holds one invitation record as mutable fields with getters and setters and no logic of its own.
 * It carries ids for the invite, the wish and the category as Strings, plus display fields for a
 * user. Its int counters and flags default to 0. Three String time fields, date, ctime and
 * showtime, are each set on their own and never derived from one another.
 */
package com.xj.model;

import com.ly.model.BaseModel;

/**
 * 我邀请的记录
 */
public class MyInviterRecord extends BaseModel {

    private String invite_uid;
    private String content;
    private String wish_uid;
    private String wish_id;
    private String category_img;
    /**
     * An int count; nothing here relates it to had_finsh or caps it.
     */
    private int had_num;
    private String invite_id;

    /**
     * Reads monv, which is declared further down; field order does not matter to the accessor.
     */
    public int getMonv() {
        return monv;
    }

    public void setMonv(int monv) {
        this.monv = monv;
    }

    public String getShowtime() {
        return showtime;
    }

    public void setShowtime(String showtime) {
        this.showtime = showtime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Separate from invite_uid and wish_uid; the class never compares these or fills one from
     * another.
     */
    private String uid;
    private int monv;
    private String showtime;



    public String getWish_uid() {
        return wish_uid;
    }

    public void setWish_uid(String wish_uid) {
        this.wish_uid = wish_uid;
    }

    public String getCategory_img() {
        return category_img;
    }

    public void setCategory_img(String category_img) {
        this.category_img = category_img;
    }

    public int getHad_num() {
        return had_num;
    }

    public void setHad_num(int had_num) {
        this.had_num = had_num;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * date, ctime and showtime are independent Strings with no parsing or format check.
     */
    private String date;

    public String getInvite_id() {
        return invite_id;
    }

    public void setInvite_id(String invite_id) {
        this.invite_id = invite_id;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    public String getInvite_uid() {
        return invite_uid;
    }

    public void setInvite_uid(String invite_uid) {
        this.invite_uid = invite_uid;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    private String ctime;
    private String category_name;
    private String category_id;
    private String user_name;
    private String image_url;
    /**
     * An int set as given, with no link to had_num.
     */
    private int had_finsh;
    /**
     * An int flag with no range enforced; 0 until set.
     */
    private int isguanzhu;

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

    public int getHad_finsh() {
        return had_finsh;
    }

    public void setHad_finsh(int had_finsh) {
        this.had_finsh = had_finsh;
    }

    public int getIsguanzhu() {
        return isguanzhu;
    }

    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }
}
