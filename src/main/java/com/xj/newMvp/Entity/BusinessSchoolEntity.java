/*
 * Carries a page of Lists entries, each an image, title and url string, exposed through Data's
 * PageEntity implementation. The paging methods read and replace the single list field.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class BusinessSchoolEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements PageEntity<Lists> {
        private List<Lists> list;
        @Override
        public List<Lists> getList() {
            return list;
        }

        @Override
        public void setList(List<Lists> list) {
            this.list = list;
        }

        /**
         * Counts the entries currently in list, e.g. 15 entries gives 15; a null list makes size()
         * throw NullPointerException.
         */
        @Override
        public int getTotalCount() {
            return list.size();
        }

        /**
         * Discards its argument, since the count always comes from list.size().
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class Lists {
        private String img;
        private String title;
        private String url;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
