/*
 * Holds one Yaoqinghan record with twenty-two fields. They cover ids such as uid, record_id and
 * guanlian_uid; display data such as user name, image URL, name and content; residence province
 * and city; and several int codes including type, ctype, status, gender, monv, relation_type and
 * clevel. Only type and sortLetters have setters, so nothing in this class changes any other
 * field.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Yaoqinghan extends BaseModel {
    private String uid;
    private int type;
    private String showtime;
    private int monv;
    private String user_name;
    private String image_url;
    private String shijian;
    private String relation;
    /**
     * sortLetters has a setter that does no validation. Whatever is set, including null, is
     * returned unchanged by getSortLetters().
     */
    private String sortLetters;
    private String name;
    /**
     * first is a separate read-only String, so calling setSortLetters does not update it.
     */
    private String first;
    private int relation_type;
    private int gender;
    private String residence_province;
    private String residence_city;
    private int clevel;
    private String jumpurl;
    private String record_id;
    private String content;
    private int status;
    private String guanlian_uid;
    /**
     * ctype and type are distinct ints. setType changes only type and leaves ctype as it was.
     */
    private int ctype;

    public String getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public String getShowtime() {
        return showtime;
    }

    public int getMonv() {
        return monv;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getShijian() {
        return shijian;
    }

    public String getRelation() {
        return relation;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public String getName() {
        return name;
    }

    public String getFirst() {
        return first;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public int getGender() {
        return gender;
    }

    public String getResidence_province() {
        return residence_province;
    }

    public String getResidence_city() {
        return residence_city;
    }

    public int getClevel() {
        return clevel;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getGuanlian_uid() {
        return guanlian_uid;
    }

    public int getCtype() {
        return ctype;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
