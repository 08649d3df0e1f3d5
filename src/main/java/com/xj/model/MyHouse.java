/*
 * Holds one house record as mutable fields with getters and setters and no logic. Price, grade and
 * validity_period are Strings stored unparsed. The floor counts, day and show_card are ints, and
 * xufei holds a nested list of Xufei entries.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

/**
 * 我的小屋的类
 */
public class MyHouse extends BaseModel {

    private String image_url;
    private String house_name;
    private String grade;
    /**
     * Nothing here requires floor_num to stay at or below maxfloor; each is set independently of
     * the other.
     */
    private int floor_num;
    /**
     * Kept as a String, so any arithmetic needs parsing by the caller.
     */
    private String price;
    private int maxfloor;
    private int day;
    /**
     * The list of Xufei entries, returned as the stored reference; null until setXufei is called.
     */
    private List<Xufei> xufei;
    private String snid;
    private String swid;
    private String houseurl;


    /**
     * A raw String; no date parsing or format check happens here.
     */
    private String validity_period;

    public String getValidity_period() {
        return validity_period;
    }

    public int getShow_card() {
        return show_card;
    }

    public void setShow_card(int show_card) {
        this.show_card = show_card;
    }

    /**
     * Declared after its accessors, which does not affect them in Java; an int that defaults to 0.
     */
    private int show_card;

    public String getHouseurl() {
        return houseurl;
    }

    public void setHouseurl(String houseurl) {
        this.houseurl = houseurl;
    }

    public void setValidity_period(String validity_period) {
        this.validity_period = validity_period;
    }

    public List<Xufei> getXufei() {
        return xufei;
    }

    public void setXufei(List<Xufei> xufei) {
        this.xufei = xufei;
    }

    public String getSwid() {
        return swid;
    }

    public void setSwid(String swid) {
        this.swid = swid;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getMaxfloor() {
        return maxfloor;
    }

    public void setMaxfloor(int maxfloor) {
        this.maxfloor = maxfloor;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
