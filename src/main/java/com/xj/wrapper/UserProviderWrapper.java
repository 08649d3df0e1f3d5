/*
 * Holds one User with uid, user name and image URL strings.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class UserProviderWrapper extends EntityWrapperLy implements Serializable {
    private User user;

    public User getUser() {
        return user;
    }

    /**
     * Nested and Serializable, so serializing the wrapper includes its user; it is a distinct type
     * from the UserInfo other wrappers use.
     */
    public static class User implements Serializable {
        private String uid;
        private String user_name;
        private String image_url;

        public String getUid() {
            return uid;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
