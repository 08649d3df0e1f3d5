/*
 * Holds a single roomid String behind a getter and setter on an EntityWrapperLy subclass.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class GroupOutWrapper extends EntityWrapperLy implements Serializable {

    private String roomid;

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
