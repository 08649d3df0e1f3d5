/*
 * Holds one user's full profile in a single record. It covers identity fields such as uid,
 * member_id and user_name; relation data; the isguanzhu, iszan, user_isZan and is_gz flags;
 * counters and levels; and a long run of profile text such as city, age, hobbies and the qq,
 * weixin, mobile and email strings. Most values are Strings even when they look numeric. Flags and
 * counters such as gender, clevel, diamond, zan and user_zan are ints. Getters expose every field,
 * but only eight have setters: the four flags above, zan, user_zan, user_backimg and signature.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class UserDetail extends BaseModel {
    /**
     * relation_type is an int kept beside the String relation field. Neither has a setter, and
     * nothing here keeps the two consistent.
     */
    private int relation_type;
    private String user_name;
    private String uid;
    private String image_url;
    /**
     * isguanzhu and is_gz are separate int fields, each with its own setter. Updating one leaves
     * the other unchanged, so a caller that reads both must set both.
     */
    private int isguanzhu;
    /**
     * iszan and user_isZan are likewise independent ints with separate setters, so setting one
     * never touches the other.
     */
    private int iszan;
    private int gender;
    private String member_id;
    private String city;
    private String apple;
    private String guanzhu;
    private int task_num;
    private String happygrade;
    private String relation;
    private int monv;
    private int user_isZan;
    private int is_gz;
    private String user_credit;
    private String user_status;
    private String user_social;
    private String user_finance;
    private String user_fruit;
    private String user_wish;
    /**
     * guanzhu_num and guanzhu are read-only Strings, so calling setIsguanzhu or setIs_gz changes
     * neither of them. Any shown count must be adjusted by the caller.
     */
    private String guanzhu_num;
    private String weight;
    private String province;
    private String my_character;
    private String xingzuo;
    private String age;
    private String blood_type;
    private String degree;
    private String position_name;
    private String my_shape;
    private String my_property;
    private String my_age;
    private String hobbies;
    private String favorite_movies;
    private String favorite_book;
    private String favorite_music;
    private String favorite_pet;
    private String qq;
    private String marriage_status;
    private String smoking;
    private String drinking;
    private String sports;
    private String sleep;
    private String weixin;
    private String mobile;
    private String intention;
    private String charm;
    /**
     * clevel and diamond are ints, but charm is a String. Any arithmetic or comparison on charm
     * needs parsing first.
     */
    private int clevel;
    private String user_backimg;
    private int diamond;
    private String birth_day;
    private String stature;
    private String nationality;
    /**
     * Nothing in this class ties is_show_mobile to getMobile(). The mobile value is returned
     * whatever this flag holds.
     */
    private int is_show_mobile;
    private String email;
    private String signature;
    /**
     * zan and user_zan are independent int counters. Each setter replaces only its own value, and
     * negatives are not rejected.
     */
    private int zan;
    private int user_zan;
    private String yuanwangshu;
    private String dongtai;
    private String jiarenxuanzhe;
    private int house_family_status;

    public int getRelation_type() {
        return relation_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUid() {
        return uid;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getIsguanzhu() {
        return isguanzhu;
    }

    public int getIszan() {
        return iszan;
    }

    public int getGender() {
        return gender;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getCity() {
        return city;
    }

    public String getApple() {
        return apple;
    }

    public String getGuanzhu() {
        return guanzhu;
    }

    public int getTask_num() {
        return task_num;
    }

    public String getHappygrade() {
        return happygrade;
    }

    public String getRelation() {
        return relation;
    }

    public int getMonv() {
        return monv;
    }

    public int getUser_isZan() {
        return user_isZan;
    }

    public int getIs_gz() {
        return is_gz;
    }

    public String getUser_credit() {
        return user_credit;
    }

    public String getUser_status() {
        return user_status;
    }

    public String getUser_social() {
        return user_social;
    }

    public String getUser_finance() {
        return user_finance;
    }

    public String getUser_fruit() {
        return user_fruit;
    }

    public String getUser_wish() {
        return user_wish;
    }

    public String getGuanzhu_num() {
        return guanzhu_num;
    }

    public String getWeight() {
        return weight;
    }

    public String getProvince() {
        return province;
    }

    public String getMy_character() {
        return my_character;
    }

    public String getXingzuo() {
        return xingzuo;
    }

    public String getAge() {
        return age;
    }

    public String getBlood_type() {
        return blood_type;
    }

    public String getDegree() {
        return degree;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getMy_shape() {
        return my_shape;
    }

    public String getMy_property() {
        return my_property;
    }

    public String getMy_age() {
        return my_age;
    }

    public String getHobbies() {
        return hobbies;
    }

    public String getFavorite_movies() {
        return favorite_movies;
    }

    public String getFavorite_book() {
        return favorite_book;
    }

    public String getFavorite_music() {
        return favorite_music;
    }

    public String getFavorite_pet() {
        return favorite_pet;
    }

    public String getQq() {
        return qq;
    }

    public String getMarriage_status() {
        return marriage_status;
    }

    public String getSmoking() {
        return smoking;
    }

    public String getDrinking() {
        return drinking;
    }

    public String getSports() {
        return sports;
    }

    public String getSleep() {
        return sleep;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIntention() {
        return intention;
    }

    public String getCharm() {
        return charm;
    }

    public int getClevel() {
        return clevel;
    }

    public String getUser_backimg() {
        return user_backimg;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getBirth_day() {
        return birth_day;
    }

    public String getStature() {
        return stature;
    }

    public String getNationality() {
        return nationality;
    }

    public int getIs_show_mobile() {
        return is_show_mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getSignature() {
        return signature;
    }

    public int getZan() {
        return zan;
    }

    public int getUser_zan() {
        return user_zan;
    }

    public String getYuanwangshu() {
        return yuanwangshu;
    }

    public String getDongtai() {
        return dongtai;
    }

    public String getJiarenxuanzhe() {
        return jiarenxuanzhe;
    }

    public int getHouse_family_status() {
        return house_family_status;
    }

    /**
     * Each setter overwrites one field and returns nothing. None of them validates its argument or
     * updates any related field.
     */
    public void setIszan(int iszan) {
        this.iszan = iszan;
    }

    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public void setUser_isZan(int user_isZan) {
        this.user_isZan = user_isZan;
    }

    public void setIs_gz(int is_gz) {
        this.is_gz = is_gz;
    }

    /**
     * The two String setters store whatever they are given, including null, and the matching
     * getters return it unchanged.
     */
    public void setUser_backimg(String user_backimg) {
        this.user_backimg = user_backimg;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public void setUser_zan(int user_zan) {
        this.user_zan = user_zan;
    }
}
