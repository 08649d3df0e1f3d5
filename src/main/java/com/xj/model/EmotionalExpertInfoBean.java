/*
 * Expert profile payload: service and comment lists, like and send counts as strings, and a
 * Userinfo card. The nested UserInfo holds the base profile fields. Userinfo differs from it only
 * by the case of one letter, extends it with pid, islike, image_url and is_check, and is the
 * declared type of the userinfo field.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class EmotionalExpertInfoBean extends BaseModel {
    private List<ServiceContentItemBean> servicelist;
    private List<EmotionalExpertCommentItemBean> remarklist;
    private String likenum;
    private String sendnum;
    private Userinfo userinfo;

    public List<ServiceContentItemBean> getServicelist() {
        return servicelist;
    }

    public List<EmotionalExpertCommentItemBean> getRemarklist() {
        return remarklist;
    }

    public String getLikenum() {
        return likenum;
    }

    public String getSendnum() {
        return sendnum;
    }

    public Userinfo getUserinfo() {
        return userinfo;
    }

    /**
     * Counts are Strings, so changing one in place means turning the new number back into text:
     * for example, parse "11", add 1, then store "12".
     */
    public void setLikenum(String likenum) {
        this.likenum = likenum;
    }

    public void setSendnum(String sendnum) {
        this.sendnum = sendnum;
    }

    /**
     * Serializable base profile; because Userinfo extends it, getUser_name and the other getters
     * also work on the userinfo field.
     */
    public static class UserInfo implements Serializable {
        private String user_name;
        private String gender;
        private String city;
        private String degree;
        private String career_name;
        private String major;
        private String memo;
        private String position_name;
        private int upimg;

        public String getUser_name() {
            return user_name;
        }

        public String getGender() {
            return gender;
        }

        public String getCity() {
            return city;
        }

        public String getDegree() {
            return degree;
        }

        public String getCareer_name() {
            return career_name;
        }

        public String getMajor() {
            return major;
        }

        public String getMemo() {
            return memo;
        }

        public String getPosition_name() {
            return position_name;
        }

        /**
         * memo and upimg can be changed in place through these setters; the other profile fields
         * can only be read.
         */
        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setUpimg(int upimg) {
            this.upimg = upimg;
        }
    }

    /** The expert's card as loverdetail sends it; the profile screen reads it as a UserInfo. */
    public static class Userinfo extends UserInfo {
        private String pid;
        private String islike;
        private String image_url;
        private String is_check;

        public String getPid() {
            return pid;
        }

        public String getIslike() {
            return islike;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getIs_check() {
            return is_check;
        }
    }
}
