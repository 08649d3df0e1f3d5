/*
 * Carries one Data record that mixes a user list with a paged list of Info posts. Only the Info
 * list takes part in PageEntity paging; the UserInfo list, each entry with header, name and
 * status, sits beside it and is reached through getUser. Each Info holds title, nick, comment
 * text, time and image strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class ComprehensiveEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements PageEntity<Info> {
        /**
         * Not covered by the paging methods, so setList and getTotalCount never affect or count
         * these users.
         */
        private List<UserInfo> user;
        private List<Info> list;

        public List<UserInfo> getUser() {
            return user;
        }
        @Override
        public List<Info> getList() {
            return list;
        }

        @Override
        public void setList(List<Info> list) {
            this.list = list;
        }

        /**
         * Counts only the Info posts, e.g. 8 posts and 3 users gives 8; list must be non-null, or
         * size() throws NullPointerException.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * Drops its argument, since the count is always list.size().
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class Info {
        private String title;
        private String nick;
        private String noteComment;
        private String ctime;
        private List<String> img;

        public String getTitle() {
            return title;
        }

        public String getNick() {
            return nick;
        }

        public String getNoteComment() {
            return noteComment;
        }

        public String getCtime() {
            return ctime;
        }

        public List<String> getImg() {
            return img;
        }
    }

    public static class UserInfo {
        private String header;
        private String name;
        private String status;

        public String getHeader() {
            return header;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }
    }
}
