/*
 * Fans list response in which Data implements PageEntity over its Lists rows and also carries a
 * Title holding url and money strings. The total count is taken from the list, so five rows give a
 * count of 5 whatever value was passed to setTotalCount.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class MyFansEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements PageEntity<Lists> {
        private Title title;
        private List<Lists> list;

        public Title getTitle() {
            return title;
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
         * Calls size on the field directly, so it throws NullPointerException if list was never
         * set.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * Empty body, so the argument is dropped and getTotalCount stays tied to the list size.
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    /**
     * One fan row. is_boos and add_time are plain strings, not boolean or date types.
     */
    public static class Lists {
        private String is_boos;
        private String add_time;
        private String header;
        private String oauth_name;
        private String user_name;

        public String getIs_boos() {
            return is_boos;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getHeader() {
            return header;
        }

        public String getOauth_name() {
            return oauth_name;
        }

        public String getUser_name() {
            return user_name;
        }
    }

    public static class Title {
        private String url;
        private String money;

        public String getUrl() {
            return url;
        }

        public String getMoney() {
            return money;
        }
    }
}
