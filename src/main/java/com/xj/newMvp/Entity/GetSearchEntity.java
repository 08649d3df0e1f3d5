/*
 * Search result in which data is a list of Data groups, and each group wraps its own list of Lists
 * rows. Every row value is a string, birth_year included, so numeric comparison needs parsing
 * first.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GetSearchEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private List<Lists> list;

        public List<Lists> getList() {
            return list;
        }

        /**
         * Replaces the whole row list of one group, and the given list is stored by reference, not
         * copied.
         */
        public void setList(List<Lists> list) {
            this.list = list;
        }
    }

    public static class Lists {
        private String user_name;
        private String image_url;
        private String gender;
        private String birth_year;
        private String uid;
        private String floor_id;

        public String getUser_name() {
            return user_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getGender() {
            return gender;
        }

        public String getBirth_year() {
            return birth_year;
        }

        public String getUid() {
            return uid;
        }

        public String getFloor_id() {
            return floor_id;
        }

        /**
         * user_name is the only row field with a setter, so all other row fields stay as they were
         * filled.
         */
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
