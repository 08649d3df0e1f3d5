/*
 * Holds record entries directly on the entity, not under a nested Data: an ArrayList of
 * DailRecordInfo rows, a separate total and a RankInfo summary of three ranked users. The list and
 * the rank summary have setters, so callers can replace them after loading, while total can only
 * be read. Each DailRecordInfo is a read-only row of user, image, size, category, content and
 * house values.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.ArrayList;

public class DailRecordEntity extends EntityWrapperLy {
    /**
     * Declared as ArrayList rather than List, so setList only accepts an ArrayList.
     */
    private ArrayList<DailRecordInfo> list;
    /**
     * Independent of list.size(): nothing here keeps the two in step, and with no setter getTotal
     * returns 0 unless filled from outside.
     */
    private int total;
    private RankInfo rankInfo;

    public int getTotal() {
        return total;
    }

    public RankInfo getRankInfo() {
        return rankInfo;
    }

    public ArrayList<DailRecordInfo> getList() {
        return list;
    }

    /**
     * Stores the caller's ArrayList reference as is, replacing the old one, so later changes to
     * that list show through getList.
     */
    public void setList(ArrayList<DailRecordInfo> list) {
        this.list = list;
    }

    /**
     * Replaces the whole rank summary object rather than updating its slots.
     */
    public void setRankInfo(RankInfo rankInfo) {
        this.rankInfo = rankInfo;
    }

    public static class DailRecordInfo {
        private String img_url;
        private String gender;
        private String user_name;
        private String set_time;
        /**
         * Primitive ints default to 0 when unset, so a ratio such as imgHeight / imgWidth needs a
         * guard against a zero width.
         */
        private int imgWidth;
        private int imgHeight;
        private String category_name;
        private String recordeImg;
        private String content;
        private String uid;
        private String otherImg;
        private String scene_username;
        private String scene_type;
        /**
         * Held as a String like every other id here, so comparisons are text comparisons.
         */
        private String did;
        private String house_grade;
        private String otherUid;
        private String house_id;

        public String getImg_url() {
            return img_url;
        }

        public String getGender() {
            return gender;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getSet_time() {
            return set_time;
        }

        public int getImgWidth() {
            return imgWidth;
        }

        public int getImgHeight() {
            return imgHeight;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getRecordeImg() {
            return recordeImg;
        }

        public String getContent() {
            return content;
        }

        public String getUid() {
            return uid;
        }

        public String getOtherImg() {
            return otherImg;
        }

        public String getScene_username() {
            return scene_username;
        }

        public String getScene_type() {
            return scene_type;
        }

        public String getDid() {
            return did;
        }

        public String getHouse_grade() {
            return house_grade;
        }

        public String getOtherUid() {
            return otherUid;
        }

        public String getHouse_id() {
            return house_id;
        }
    }

    /**
     * Three fixed slots numbered 1 to 3, each an image and a name; fewer than three ranked users
     * leaves the later slots null. Setters let each slot be filled or overwritten on its own.
     */
    public static class RankInfo {
        private String userImg1;
        private String userName1;
        private String userImg2;
        private String userName2;
        private String userImg3;
        private String userName3;

        public String getUserImg1() {
            return userImg1;
        }

        public String getUserName1() {
            return userName1;
        }

        public String getUserImg2() {
            return userImg2;
        }

        public String getUserName2() {
            return userName2;
        }

        public String getUserImg3() {
            return userImg3;
        }

        public String getUserName3() {
            return userName3;
        }

        public void setUserImg1(String userImg1) {
            this.userImg1 = userImg1;
        }

        public void setUserImg2(String userImg2) {
            this.userImg2 = userImg2;
        }

        public void setUserImg3(String userImg3) {
            this.userImg3 = userImg3;
        }

        public void setUserName1(String userName1) {
            this.userName1 = userName1;
        }

        public void setUserName2(String userName2) {
            this.userName2 = userName2;
        }

        public void setUserName3(String userName3) {
            this.userName3 = userName3;
        }
    }
}
