/*
 * The outer class adds no fields of its own and only scopes the nested UserInfoBean. UserInfoBean
 * is a Serializable holder of four user profile strings, each read through a getter.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;

public class HelpUserModel extends BaseModel {

    /**
     * Static nested, so it can be created without an instance of the outer class.
     */
    public static class UserInfoBean implements Serializable {
        private String user_name;
        private String gender;
        private String residence_city;
        private String image_url;

        public String getUser_name() {
            return user_name;
        }

        public String getGender() {
            return gender;
        }

        public String getResidence_city() {
            return residence_city;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
