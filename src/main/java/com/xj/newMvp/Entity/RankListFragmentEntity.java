/*
 * Holds a ranking page: Data pairs one User with a list of Lists rows. Data implements PageEntity
 * over those rows, so code typed against PageEntity can read and replace the list. The total count
 * is never stored; it is computed from the current list on each call.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class RankListFragmentEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements PageEntity<Lists> {
        private User user;
        private List<Lists> list;

        public User getUser() {
            return user;
        }
        @Override
        public List<Lists> getList() {
            return list;
        }

        @Override
        public void setList(List<Lists> list) {
            this.list = list;
        }

        /**
         * Counts the rows currently in list, so after setList with 20 rows it returns 20. list
         * must be non-null, because size() on a null list throws NullPointerException.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * The argument is discarded. The total always follows the list size from getTotalCount, so
         * a caller cannot report more rows than are held.
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class Lists {
        private String user_name;
        private String header;
        /**
         * clevel is an int while the other fields are Strings, so it reads 0 when unset.
         */
        private int clevel;
        private String gender;
        private String charm;
        private String uid;
        private String direct;

        public String getUser_name() {
            return user_name;
        }

        public String getHeader() {
            return header;
        }

        public int getClevel() {
            return clevel;
        }

        public String getGender() {
            return gender;
        }

        public String getCharm() {
            return charm;
        }

        public String getUid() {
            return uid;
        }

        public String getDirect() {
            return direct;
        }
    }

    public static class User {
        private String gender;
        private String image_url;
        private String charm;
        private String user_name;
        private String rank;
        private String uid;

        public String getGender() {
            return gender;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getCharm() {
            return charm;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getRank() {
            return rank;
        }

        public String getUid() {
            return uid;
        }
    }
}
