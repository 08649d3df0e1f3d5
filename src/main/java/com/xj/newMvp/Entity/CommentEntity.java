/*
 * Holds one Data record describing a post: its author, time, status, title, content, share and
 * collect values, like values and a total string. Data also carries a list of Info comments, each
 * with author, time, content, like count, id, a like flag, its own reply list and images. Replies
 * here are ReplyInfo records whose sender and target are plain strings rather than nested objects.
 * All values have getters only, so nothing here changes them and they stay null until filled from
 * outside.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class CommentEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String total;
        /**
         * Named data, like the outer field, so reading comments means calling getData() on the
         * entity and then again on the Data.
         */
        private List<Info> data;
        private String collect;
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
         * A String flag, so callers compare its text rather than testing it as a boolean.
         */
        private String is_collect;
        private String uid;
        private String like;
        /**
         * Spelled lickCount, separate from the likeCount on each Info.
         */
        private String lickCount;
        /**
         * Typed as ListBean, which declares no members, so nothing can be read from it beyond
         * whether it is null.
         */
        private ListBean list;

        public String getTotal() {
            return total;
        }

        public List<Info> getData() {
            return data;
        }

        public String getCollect() {
            return collect;
        }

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

        public String getLike() {
            return like;
        }

        public String getLickCount() {
            return lickCount;
        }

        public ListBean getList() {
            return list;
        }

        /**
         * Declares no fields or methods, so a ListBean instance exposes no values at all.
         */
        public static class ListBean {
        }
    }

    public static class Info {
        private String header;
        private String nick;
        private String lastTime;
        private String content;
        private String likeCount;
        private String id;
        private String is_like;
        /**
         * Each comment's replies, possibly null when none were supplied; callers should check
         * before iterating.
         */
        private List<ReplyInfo> replyList;
        private List<String> img;

        public String getHeader() {
            return header;
        }

        public String getNick() {
            return nick;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getContent() {
            return content;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getId() {
            return id;
        }

        public String getIs_like() {
            return is_like;
        }

        public List<ReplyInfo> getReplyList() {
            return replyList;
        }

        public List<String> getImg() {
            return img;
        }
    }

    /**
     * Stores sender and target as plain strings, unlike the nested sender and target objects used
     * by CommendInfoEntity's replies.
     */
    public static class ReplyInfo {
        private String reply_from;
        private String reply_to;
        private String content;
        private String p_uid;

        public String getReply_from() {
            return reply_from;
        }

        public String getReply_to() {
            return reply_to;
        }

        public String getContent() {
            return content;
        }

        public String getP_uid() {
            return p_uid;
        }
    }
}
