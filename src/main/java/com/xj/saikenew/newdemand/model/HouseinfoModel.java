/*
 * Serializable data holder for one house record, reached through plain getters and setters with no
 * validation or conversion. Every field is a String except house_grade, so any numeric or date
 * handling of the other fields happens in the caller.
 */
package com.xj.saikenew.newdemand.model;

import java.io.Serializable;

/**
 * Serializable because it is nested inside VillaBaseModel. Java serialization of the outer model
 * fails unless each nested object can also be serialized.
 */
public class HouseinfoModel implements Serializable {
    private String main_id;
    private String uid;
    private String house_id;
    private String house_name;
    /**
     * Primitive int, so it reads 0 when never set, and that cannot be told apart from an explicit
     * grade of 0.
     */
    private int house_grade;
    private String house_img;
    private String floor_num;
    private String cfid;
    /**
     * ctime and exptime are kept as raw text. Nothing here parses or compares them as times.
     */
    private String ctime;
    private String exptime;
    /**
     * Status is a String, so callers compare it with equals rather than numerically.
     */
    private String status;
    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }
    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }
    public int getHouse_grade() {
        return house_grade;
    }

    public void setHouse_grade(int house_grade) {
        this.house_grade = house_grade;
    }
    public String getHouse_img() {
        return house_img;
    }

    public void setHouse_img(String house_img) {
        this.house_img = house_img;
    }
    public String getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(String floor_num) {
        this.floor_num = floor_num;
    }
    public String getCfid() {
        return cfid;
    }

    public void setCfid(String cfid) {
        this.cfid = cfid;
    }
    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
    public String getExptime() {
        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
