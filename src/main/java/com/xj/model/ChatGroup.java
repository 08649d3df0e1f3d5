/*
 * One chat room listing: room id, name and image, a member count and a user name.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class ChatGroup extends BaseModel {
    /**
     * isadd is an int that reads 0 when unset; user_num is a String, so it must be parsed before
     * any numeric use.
     */
    private int isadd;
    private String room_id;
    private String room_name;
    private String room_img;
    private String user_num;
    private String user_name;

    public int getIsadd() {
        return isadd;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_img() {
        return room_img;
    }

    public String getUser_num() {
        return user_num;
    }

    public String getUser_name() {
        return user_name;
    }
}
