/*
 * Holds one shop house listing with getter/setter pairs, extending BaseModel. Only getPrice does
 * work: it trims the stored price string in place before returning it.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class HousingMallInfo extends BaseModel{

    private String hid;
    private String room_num;
    private String house_name;
    private String day;
    private String price;
    /**
     * level and buy_status read 0 when unset, while day and minutes are Strings that stay null.
     */
    private int level;
    private String image_url;
    private String house_desc;
    private int buy_status;
    private String wishtree;
    private String minutes;


    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getWishtree() {
        return wishtree;
    }

    public void setWishtree(String wishtree) {
        this.wishtree = wishtree;
    }

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    /**
     * Needs a non-null price, since indexOf on null throws NullPointerException. Trimming runs
     * only when a dot sits after the first character, so "100" and ".5" stay unchanged. "12.50"
     * loses its trailing zeros and becomes "12.5", and "12.00" becomes "12." and then "12". The
     * result is written back into the field, so later calls return the trimmed value and repeating
     * the call changes nothing more.
     */
    public String getPrice() {
        if(price.indexOf(".") > 0){
            price = price.replaceAll("0+?$", "");//去掉多余的0
            price = price.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getHouse_desc() {
        return house_desc;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
    }

    public int getBuy_status() {
        return buy_status;
    }

    public void setBuy_status(int buy_status) {
        this.buy_status = buy_status;
    }
}
