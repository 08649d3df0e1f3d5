/*
 * User profile reply shared by both getUserInfo calls and by saveUserInfo. Its public String
 * fields are filled by name from the server reply. Two helpers build display text: getHomeTown
 * joins province and city, and userNameAndId combines the name, a gender mark and member_id.
 */
package com.zalmefen.entity;

import com.ly.utils.TextUtils;

import org.pelvenix.entity.BaseEntity;

public class UserInfoEntity extends BaseEntity {

    public String uid;
    public String user_name;
    public String user_img;
    public String gender;
    public String province;
    public String city;
    public String degree;
    public String stature;
    public String blood_type;
    public String income;
    public String position_name;
    public String marriage_status;
    public String user_fruit;
    public String Stringention_num;
    public String guanzhu_num;
    public String user_status;
    public String user_backimg;
    public String qq;
    public String relation;
    public String weixin;
    public String email;
    public String xingzuo;
    public String age;
    public String hobbies;
    public String drinking;
    public String smoking;
    public String sleep;
    public String favorite_music;
    public String favorite_pet;
    public String favorite_movies;
    public String favorite_book;
    public String lovermemo;
    public String lovermajor;
    public String lovercheck;
    public String years;
    public String relation_type;
    public String jiarenxuanzhe;
    public String tiaojian;
    public String house_family_status;
    public String lifeway;
    public String hots;
    public String user_isZan;
    public String Stringention;
    public String my_property;
    public String monv;
    public String signature;
    public String user_zan;
    public String have_house;
    public String have_car;
    public String user_wish;
    public String user_present;


    public String sports;

    public String my_age;
    public String my_character;
    public String my_shape;
    public String user_social;
    public String diamond;
    //用户资料达人
    public String expert;
    public String happygrade;//幸福等级
    public String user_words;
    public String user_finance;
    public String clevel;


    public String nationality;//民族

    public String user_qq;//qq

    public String charm;//魅力值

    public String is_show_mobile;// 是否对他人展示手机号

    //关注状态
    public String isguanzhu;
    public String isruzhu;
    public String is_gz;

    public String birth_day;
    public String image_url;
    public String weight;


    /**
     * Returns an empty string when the province is empty; otherwise a province P and city C give
     * P-C.
     */
    public String getHomeTown() {
        if (TextUtils.isEmpty(province)) {
            return "";
        }
        return province + "-" + city;

    }


    /**
     * A gender of "1" gets the 男 mark and any other non-null value gets 女. For example, name A
     * with member_id 7 gives A(男)  门牌号:7.
     */
    public String userNameAndId() {
        if (gender.equals("1")) {
            return user_name + "(男)" + "  门牌号:" + member_id;
        } else {
            return user_name + "(女)" + "  门牌号:" + member_id;
        }
    }


    public String user_dynamic;
    public String user_credit;//信用分
    public String user_views;

    /**
     * Appended after the gender mark by userNameAndId.
     */
    public String member_id;

    /**
     * 手机号
     */
    public String mobile;

}
