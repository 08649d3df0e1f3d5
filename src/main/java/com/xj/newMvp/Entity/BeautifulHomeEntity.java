/*
 * Carries a page of Info items inside Data, which exposes them through the PageEntity contract so
 * they can be handled as a paged list. Each Info holds text fields and a list of image strings,
 * readable only through getters.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class BeautifulHomeEntity extends EntityWrapperLy {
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
         * The total is derived from the list itself, so a page of 10 items reports 10; list must
         * be non-null, or size() throws NullPointerException.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * Stores nothing: getTotalCount always recomputes from the list, so any value passed here
         * is dropped.
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class Info {
        private String id;
        private String comment;
        private String title;
        private String nick;
        private String time;
        /**
         * Never assigned in this class, so it is null until filled from outside; check it before
         * indexing.
         */
        private List<String> img;

        public String getId() {
            return id;
        }

        public String getComment() {
            return comment;
        }

        public String getTitle() {
            return title;
        }

        public String getNick() {
            return nick;
        }

        public String getTime() {
            return time;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
