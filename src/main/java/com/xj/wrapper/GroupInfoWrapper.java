/*
 * Holds a list of UserInfo and one Room, whose three string fields are read through getters only
 * and never assigned in this class.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;

import java.io.Serializable;
import java.util.List;

public class GroupInfoWrapper extends EntityWrapperLy implements Serializable {
    private List<UserInfo> list;
    private Room room;

    public List<UserInfo> getList() {
        return list;
    }

    public Room getRoom() {
        return room;
    }

    /**
     * Must implement Serializable, because serializing the outer wrapper also serializes its room
     * field.
     */
    public static class Room implements Serializable {
        private String uid;
        private String room_name;
        private String room_id;

        public String getUid() {
            return uid;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_id() {
            return room_id;
        }
    }
}
