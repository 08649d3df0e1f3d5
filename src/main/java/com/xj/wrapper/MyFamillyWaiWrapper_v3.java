/*
 * Holds the room-overview data shown outside the household: membership and house flags, a status
 * text, the user's UserDetail, house identifiers and images, the house name and star score, the
 * rooms as Room_v3 entries and the floor labels. All fields are stored and returned by plain
 * accessors with no defaults set in code.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Room_v3;
import com.xj.model.UserDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 18家之外弹窗（房间总览）
 */
public class MyFamillyWaiWrapper_v3 extends EntityWrapperLy implements Serializable {
    /**
     * Both flags are ints, so an unset value reads 0, the same as the no-house or not-in-family
     * value.
     */
    private int havehouse;//是否有房子，0是没有，1是有
    private int havefamily;//是否进家，0是没有，1是有
    private String content; //当前状态
    private UserDetail userinfo;//用户信息
    /**
     * House identifier as a String; it carries no comment and is null until set.
     */
    private String house_uid;
    private String house_img;//房屋四方图
    private String back_img;//背景图
    /**
     * main_id and nav_title are plain strings returned as stored, each null until its setter runs.
     */
    private String main_id;
    private String nav_title;
    /**
     * The class sets no initial value, so the field is null, not empty, until setHouse_name is
     * called.
     */
    private String house_name;//房间名字---若无房间数据，默认""
    /**
     * As an int it reads 0 until set, which matches the zero-star default in the field comment.
     */
    private int house_star;//房间打分---若无房间数据，默认0星
    /**
     * The list is kept as passed in; the entry with Id 0 described in the field comment gets no
     * special handling in this class.
     */
    private List<Room_v3> room;//楼层下房间数据（包括Id=0时的房屋照片展示）
    /**
     * Declared as ArrayList rather than List, so setFloors accepts only an ArrayList or one of its
     * subclasses.
     */
    private ArrayList<String> floors;//楼层数字

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name =house_name;
    }

    public int getHouse_star() {
        return house_star;
    }

    public void setHouse_star(int house_star) {
        this.house_star =house_star;
    }

    public int getHavehouse() {
        return havehouse;
    }

    public void setHavehouse(int havehouse) {
        this.havehouse =havehouse;
    }

    public int getHavefamily() {
        return havefamily;
    }

    public void setHavefamily(int havefamily) {
        this.havefamily =havefamily;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content =content;
    }

    public UserDetail getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserDetail userinfo) {
        this.userinfo =userinfo;
    }

    public String getHouse_uid() {
        return house_uid;
    }

    public void setHouse_uid(String house_uid) {
        this.house_uid =house_uid;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id =main_id;
    }

    public String getBack_img() {
        return back_img;
    }

    public void setBack_img(String back_img) {
        this.back_img =back_img;
    }

    public String getHouse_img() {
        return house_img;
    }

    public void setHouse_img(String house_img) {
        this.house_img =house_img;
    }

    public String getNav_title() {
        return nav_title;
    }

    public void setNav_title(String nav_title) {
        this.nav_title =nav_title;
    }

    public List<Room_v3> getRoom() {
        return room;
    }

    public void setRoom(List<Room_v3> room) {
        this.room =room;
    }

    public ArrayList<String> getFloors() {
        return floors;
    }

    public void setFloors(ArrayList<String> floors) {
        this.floors =floors;
    }
}
