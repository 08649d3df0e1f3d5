/*
 * Holds one comment thread: Data carries an Info comment plus a like flag and a like-count string,
 * and Info holds the comment's author, floor, time, content, like count, id and its reply list.
 * Info implements PageEntity directly over reply_list, so paging code reads and replaces the same
 * list that getReply_list returns. Each ReplyInfo names its sender through a ReplyFrome and its
 * target through a ReplyToInfo. Setters on ReplyInfo and ReplyFrome let replies be built in code,
 * while every other field is read-only and stays null until filled from outside.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class CommendInfoEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Info info;
        private String like;
        /**
         * Named lickCount here, unlike likeCount on Info, so the two are distinct fields.
         */
        private String lickCount;

        public Info getInfo() {
            return info;
        }

        public String getLike() {
            return like;
        }

        public String getLickCount() {
            return lickCount;
        }
    }

    /**
     * Pages over replies instead of a separate list field, so Info is both the comment and the
     * paged container.
     */
    public static class Info implements PageEntity<ReplyInfo> {
        private String header;
        private String nick;
        private String floor;
        private String lastTime;
        private String content;
        private String likeCount;
        private String id;
        private List<ReplyInfo> reply_list;

        public String getHeader() {
            return header;
        }

        public String getNick() {
            return nick;
        }

        public String getFloor() {
            return floor;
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

        /**
         * Returns the same reference as getList, so a change through setList is seen here too.
         */
        public List<ReplyInfo> getReply_list() {
            return reply_list;
        }
        @Override
        public List<ReplyInfo> getList() {
            return reply_list;
        }

        /**
         * Replaces reply_list wholesale; the previous list is not merged with the new one.
         */
        @Override
        public void setList(List<ReplyInfo> list) {
            this.reply_list = list;
        }

        /**
         * Reports the current number of replies, e.g. 3 replies gives 3; reply_list must be
         * non-null, or size() throws NullPointerException.
         */
        @Override
        public int getTotalCount() {
            return reply_list.size();
        }

        /**
         * Keeps no value, because the count is always taken from reply_list.
         */
        @Override
        public void setTotalCount(int totalCount) {
        }

    }

    public static class ReplyFrome {
        private String header;
        private String nick;
        private String uid;

        public String getNick() {
            return nick;
        }

        public String getUid() {
            return uid;
        }

        /**
         * Setters for header and nick let a sender record be built in code, alongside the getters
         * for nick and uid.
         */
        public void setHeader(String header) {
            this.header = header;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }
    }

    public static class ReplyInfo {
        private ReplyFrome reply_from_info;
        private String likeCount;
        private String content;
        private String lastTime;
        private String id;
        private ReplyToInfo reply_to_info;

        public String getLikeCount() {
            return likeCount;
        }

        public String getContent() {
            return content;
        }

        public String getLastTime() {
            return lastTime;
        }

        public String getId() {
            return id;
        }

        public ReplyFrome getReply_from_info() {
            return reply_from_info;
        }

        public ReplyToInfo getReply_to_info() {
            return reply_to_info;
        }

        /**
         * These setters let a ReplyInfo be built in code as well as filled from outside;
         * reply_to_info has no setter, so a reply built this way returns null from
         * getReply_to_info.
         */
        public void setReply_from_info(ReplyFrome reply_from_info) {
            this.reply_from_info = reply_from_info;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public static class ReplyToInfo {
        private String nick;

        public String getNick() {
            return nick;
        }
    }
}
