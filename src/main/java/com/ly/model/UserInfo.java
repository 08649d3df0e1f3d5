/*
 * A plain data holder for a user. Its private fields are exposed mostly through getters. Setters
 * exist only for uid, user_name, image_url, havehouse_new, userdiamond and upimg. The public
 * fields listener and isguanzhu are read and written directly. The nested Privilege class holds
 * one entry of the privilege list.
 */
package com.ly.model;

import java.util.List;

/**
 * 用户信息: 登录用户(登录接口返回的 user), 也用于各列表中的用户
 */
public class UserInfo extends BaseModel {

    private String uid;
    private String user_name;
    private String image_url;
    /**
     * 1 男, 2 女
     */
    private int gender;
    private String member_id;
    /**
     * 1 表示有房用户
     */
    private int havehouse;
    private int havehouse_new;
    /**
     * 大于等于 1 时有钻石特权
     */
    private int userdiamond;
    private int monv;
    private String user_social;
    private String user_finance;
    private String lover_id;
    private int expert;
    private String niming;
    private int clevel;
    private String content;
    private String province;
    private String city;
    private String apple;
    private String zan;
    private String guanzhu;
    private String realhead;
    private String mobile;
    private String birth_day;
    /**
     * 1 表示已上传头像
     */
    private int upimg;
    private int is_wishtreedl;
    /**
     * 1 表示已开通倾听师资格
     */
    public int listener;
    /**
     * 关注状态
     */
    public int isguanzhu;
    /**
     * Has no setter and no initializer, so it is null until filled in from outside this class's
     * methods.
     */
    private List<Privilege> privilege;

    /**
     * Leaves every int field at 0 and every object field null.
     */
    public UserInfo() {
    }

    /**
     * This constructor is the only method of this class that sets gender. For example, new
     * UserInfo(2) gives a user whose getGender returns 2, which means female.
     */
    public UserInfo(int gender) {
        this.gender = gender;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getGender() {
        // Returns 0 for an instance made with the no-argument constructor unless gender was set
        // some other way; 0 is neither of the documented values.
        return gender;
    }

    public String getMember_id() {
        return member_id;
    }

    public int getHavehouse() {
        return havehouse;
    }

    public int getHavehouse_new() {
        return havehouse_new;
    }

    public void setHavehouse_new(int havehouse_new) {
        this.havehouse_new = havehouse_new;
    }

    public int getUserdiamond() {
        return userdiamond;
    }

    public void setUserdiamond(int userdiamond) {
        this.userdiamond = userdiamond;
    }

    public int getMonv() {
        return monv;
    }

    public String getUser_social() {
        return user_social;
    }

    public String getUser_finance() {
        return user_finance;
    }

    public String getLover_id() {
        return lover_id;
    }

    public int getExpert() {
        return expert;
    }

    public String getNiming() {
        return niming;
    }

    public int getClevel() {
        return clevel;
    }

    public String getContent() {
        return content;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getApple() {
        return apple;
    }

    public String getZan() {
        return zan;
    }

    public String getGuanzhu() {
        return guanzhu;
    }

    public String getRealhead() {
        return realhead;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public int getUpimg() {
        return upimg;
    }

    public void setUpimg(int upimg) {
        this.upimg = upimg;
    }

    public int getIs_wishtreedl() {
        return is_wishtreedl;
    }

    public List<Privilege> getPrivilege() {
        // Returns the stored list itself, so changes a caller makes to it affect this object.
        return privilege;
    }

    /**
     * 一项特权, time 为剩余天数
     */
    public static class Privilege extends BaseModel {
        /**
         * Neither field has a setter, so both stay 0 unless set from outside this class's methods.
         */
        private int time;
        private int grade;

        public int getTime() {
            return time;
        }

        public int getGrade() {
            return grade;
        }
    }
}
