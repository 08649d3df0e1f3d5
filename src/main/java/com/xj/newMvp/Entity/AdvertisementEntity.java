/*
 * Parsed response for one advertisement with an image, a title and a link, reached through data
 * and then list.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class AdvertisementEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Despite its name, list holds a single ListBean, not a collection.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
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
}
