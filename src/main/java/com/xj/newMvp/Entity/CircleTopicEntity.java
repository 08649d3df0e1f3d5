/*
 * Carries a page of Info topic entries inside Data, exposed through PageEntity so paging code can
 * read and replace the list. Each Info holds a title, nick, time text, id, a comment count and a
 * list of image strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class CircleTopicEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements PageEntity<Info> {
        private List<Info> list;
        @Override
        public List<Info> getList() {
            return list;
        }

        @Override
        public void setList(List<Info> list) {
            this.list = list;
        }

        /**
         * The count is the current list length, e.g. 20 loaded topics gives 20; list must be set
         * first or size() throws NullPointerException.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * Stores nothing, because getTotalCount always derives the value from the list.
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class Info {
        /**
         * A String, not an int, so numeric use requires parsing.
         */
        private String commentCount;
        private String title;
        private String nick;
        private String lastTime;
        private String id;
        private List<String> img_recommend;

        public String getCommentCount() {
            return commentCount;
        }

        public String getTitle() {
            return title;
        }

        public String getNick() {
            return nick;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getId() {
            return id;
        }

        public List<String> getImg_recommend() {
            return img_recommend;
        }
    }
}
