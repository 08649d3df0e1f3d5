/*
 * Holds one Tab2MsgItem message: house_uid, floors and floor_now; a uid, image URL, user name and
 * int gender; mes_type, mes_about and mes_content; and a monv int. Every field is read-only here.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.ArrayList;

public class Tab2MsgItem extends BaseModel {
    private String house_uid;
    /**
     * Declared as ArrayList rather than List. The getter returns this same list object, so any
     * change a caller makes to it also changes this object's state.
     */
    private ArrayList<String> floors;
    private String floor_now;
    private int mes_type;
    private String mes_about;
    private String uid;
    private String image_url;
    private String user_name;
    private int gender;
    private String mes_content;
    private int monv;

    public String getHouse_uid() {
        return house_uid;
    }

    public ArrayList<String> getFloors() {
        return floors;
    }

    public String getFloor_now() {
        return floor_now;
    }

    public int getMes_type() {
        return mes_type;
    }

    public String getMes_about() {
        return mes_about;
    }

    public String getUid() {
        return uid;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getGender() {
        return gender;
    }

    public String getMes_content() {
        return mes_content;
    }

    public int getMonv() {
        return monv;
    }
}
