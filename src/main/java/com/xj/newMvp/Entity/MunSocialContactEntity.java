/*
 * Models a paged list response: the EntityWrapperLy wrapper carries an AllData page, which holds
 * the items as InfoData rows plus two counts. AllData meets the PageEntity contract by aliasing
 * its data list, so getList and getData read the same list and setList replaces it. The page keeps
 * two counts: total, filled directly through its setter, and totalCount, reported through the
 * PageEntity methods and derived from the list when set.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class MunSocialContactEntity extends EntityWrapperLy {
    /**
     * data : []
     */

    private AllData data;

    public AllData getData() {
        return data;
    }

    public void setData(AllData data) {
        this.data = data;
    }

    /**
     * getData/setData and getList/setList share the single data field, so a write through either
     * pair changes the list both pairs see.
     */
    public static class AllData implements PageEntity<InfoData>{
        private int total;
        /**
         * nick : 官方
         * lastTime : 1468493960
         * commentCount : 4
         * id : 10
         * img_recommend : []
         * title : 如何试运行
         */

        private List<InfoData> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<InfoData> getData() {
            return data;
        }

        public void setData(List<InfoData> data) {
            this.data = data;
        }

        @Override
        public List<InfoData> getList() {
            return data;
        }

        @Override
        public void setList(List<InfoData> list) {
            data = list;
        }

        /**
         * Reads totalCount, not total; it stays 0 until setTotalCount has run.
         */
        @Override
        public int getTotalCount() {
            return totalCount;
        }

        private int totalCount;

        // The passed value is ignored; the count is taken from the current list.
        @Override
        public void setTotalCount(int totalCount) {
            // Needs the list set first, since data.size() is read here; with 3 rows the count
            // becomes 3 whatever argument was passed.
            this.totalCount = data.size();
        }
    }
    /**
     * One list row; every field, including lastTime and commentCount, is kept as a String as
     * received, so callers must parse numbers themselves.
     */
    public static class InfoData {
        private String nick;
        private String lastTime;
        private String commentCount;
        private String id;
        private String uid;
        private String title;
        private List<String> img_recommend;

        public List<String> getImg_recommend() {
            return img_recommend;
        }

        public void setImg_recommend(List<String> img_recommend) {
            this.img_recommend = img_recommend;
        }


        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

    }

}
