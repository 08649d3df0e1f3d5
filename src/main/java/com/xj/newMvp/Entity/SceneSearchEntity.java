/*
 * Holds a user search result: getData() returns Data, whose only content is a list of Lists rows.
 * Each row has image_url, gender, birth_year, user_name and uid as Strings. A row is reached with
 * getData().getList().get(i), and both Data and the list stay null if never set.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class SceneSearchEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Lists {
        private String image_url;
        private String gender;
        private String birth_year;
        private String user_name;
        private String uid;

        public String getImage_url() {
            return image_url;
        }

        public String getGender() {
            return gender;
        }

        public String getBirth_year() {
            return birth_year;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUid() {
            return uid;
        }
    }

    public static class Data {
        private List<Lists> list;

        public List<Lists> getList() {
            return list;
        }
    }
}
