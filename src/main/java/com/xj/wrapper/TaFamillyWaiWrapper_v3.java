/*
 * Gathers the state for one view: two int flags, havehouse and havefamily; six strings, content,
 * house_uid, main_id, back_img, nav_title and house_img; a UserDetail; a list of Room_v3 entries;
 * and a list of floor strings, all on an EntityWrapperLy subclass. Each accessor only stores or
 * returns its own field. Nothing ties the flags to whether userinfo, room or floors are set, so
 * readers must check each reference for null on its own rather than rely on a flag.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Room_v3;
import com.xj.model.UserDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaFamillyWaiWrapper_v3 extends EntityWrapperLy implements Serializable
{
    /**
     * Both int flags read 0 until set, and the setters accept any int, not only 0 or 1.
     */
    private int havehouse;
    private String content;
    private int havefamily;
    /**
     * Null until setUserinfo is called; the same object is returned, not a copy.
     */
    private UserDetail userinfo;
    private String house_uid;
    private String main_id;
    private String back_img;
    private String nav_title;
    private String house_img;
    /**
     * Declared as List, while floors below is ArrayList, so setFloors accepts only ArrayList
     * instances.
     */
    private List<Room_v3> room;
    /**
     * Null until set; Java serialization writes these strings along with the rest of the object.
     */
    private ArrayList<String> floors;

    public int getHavehouse() {
        return havehouse;
    }

    public void setHavehouse(int havehouse) {
        this.havehouse = havehouse;
    }

    public int getHavefamily() {
        return havefamily;
    }

    public void setHavefamily(int havefamily) {
        this.havefamily = havefamily;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserDetail getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserDetail userinfo) {
        this.userinfo = userinfo;
    }

    public String getHouse_uid() {
        return house_uid;
    }

    public void setHouse_uid(String house_uid) {
        this.house_uid = house_uid;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public String getBack_img() {
        return back_img;
    }

    public void setBack_img(String back_img) {
        this.back_img = back_img;
    }

    public String getHouse_img() {
        return house_img;
    }

    public void setHouse_img(String house_img) {
        this.house_img = house_img;
    }

    public String getNav_title() {
        return nav_title;
    }

    public void setNav_title(String nav_title) {
        this.nav_title = nav_title;
    }

    public List<Room_v3> getRoom() {
        return room;
    }

    public void setRoom(List<Room_v3> room) {
        this.room = room;
    }

    public ArrayList<String> getFloors() {
        return floors;
    }

    public void setFloors(ArrayList<String> floors) {
        this.floors = floors;
    }




}
