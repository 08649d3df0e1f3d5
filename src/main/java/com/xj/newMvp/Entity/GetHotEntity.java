/*
 * Holds a paged list of user rows plus an all_page count in Data. Each row keeps uid, username,
 * header and hots as strings and isguanzhu as an int. isguanzhu is the only field with a setter,
 * so it is the one value callers can change after the list arrives.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GetHotEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Lists {
        private String uid;
        private int isguanzhu;
        private String username;
        private String header;
        private String hots;

        public String getUid() {
            return uid;
        }

        public int getIsguanzhu() {
            return isguanzhu;
        }

        public String getUsername() {
            return username;
        }

        public String getHeader() {
            return header;
        }

        public String getHots() {
            return hots;
        }

        /**
         * Overwrites the flag in place on an existing row, and no other Lists field can be changed
         * this way.
         */
        public void setIsguanzhu(int isguanzhu) {
            this.isguanzhu = isguanzhu;
        }
    }

    public static class Data {
        private int all_page;
        private List<Lists> list;

        public int getAll_page() {
            return all_page;
        }

        public List<Lists> getList() {
            return list;
        }
    }
}
