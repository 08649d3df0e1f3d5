/*
 * Holds a user search page: Data wraps a list of Lists rows, each with image, gender, name,
 * province, city and uid as Strings. Data here does not implement PageEntity, so it offers no
 * count and no setter. Two fields in each row are ints rather than Strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class SearchUserDataEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Lists> list;

        public List<Lists> getList() {
            return list;
        }
    }

    public static class Lists {
        private String image_url;
        private String gender;
        /**
         * int fields default to 0 when unset, so a missing clevel or relation_type reads as 0
         * rather than as absent.
         */
        private int clevel;
        private String user_name;
        private String residence_province;
        private String residence_city;
        private String uid;
        private int relation_type;

        public String getImage_url() {
            return image_url;
        }

        public String getGender() {
            return gender;
        }

        public int getClevel() {
            return clevel;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getResidence_province() {
            return residence_province;
        }

        public String getResidence_city() {
            return residence_city;
        }

        public String getUid() {
            return uid;
        }

        public int getRelation_type() {
            return relation_type;
        }
    }
}
