/*
 * Holds one Room with an id, name, image, uid and user name, all strings exposed only by getters.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class GroupProviderWrapper extends EntityWrapperLy implements Serializable {
    private Room room;

    public Room getRoom() {
        return room;
    }

    /**
     * Separate from GroupInfoWrapper.Room despite the same name; it adds room_img and user_name,
     * and the two are distinct types that cannot be swapped.
     */
    public static class Room implements Serializable {
        private String room_id;
        private String room_name;
        private String room_img;
        private String uid;
        private String user_name;

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_img() {
            return room_img;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
