/*
 * Holds users found by a search, exposed through a Data that implements PageEntity over UserInfo
 * rows, so paging code can read or replace the list. status is the only mutable field in UserInfo,
 * which lets a row be updated in place.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class SearchUserEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements PageEntity<UserInfo> {
        private List<UserInfo> list;
        @Override
        public List<UserInfo> getList() {
            return list;
        }

        @Override
        public void setList(List<UserInfo> list) {
            this.list = list;
        }

        /**
         * Returns the size of the current list, for example 5 for five rows. list must be
         * non-null.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * The argument is dropped; the count always comes from the list.
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class UserInfo {
        private String header;
        private String name;
        private String status;
        private String uid;

        public String getHeader() {
            return header;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        /**
         * Changes only this object. A list holding it sees the change because it stores the same
         * reference.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
