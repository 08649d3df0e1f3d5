/*
 * Read-only holder for one Data object with eleven String fields. shareImg is camelCase while
 * is_collect uses underscores, and each getter follows its own field's spelling.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class PostHeardInfoEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String header;
        private String gather;
        private String nick;
        private String time;
        private String status;
        private String share;
        private String title;
        private String content;
        private String shareImg;
        /**
         * This is a String, not a boolean, so callers must compare its text rather than test it
         * directly.
         */
        private String is_collect;
        private String uid;

        public String getHeader() {
            return header;
        }

        public String getGather() {
            return gather;
        }

        public String getNick() {
            return nick;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public String getShare() {
            return share;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getUid() {
            return uid;
        }
    }
}
