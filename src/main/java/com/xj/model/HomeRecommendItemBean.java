/*
 * One recommended-user record with twelve string fields, each exposed by a getter and none by a
 * setter. Values can therefore come only from reflection-based filling or from code inside the
 * class.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class HomeRecommendItemBean extends BaseModel {
    private String user_name;
    /**
     * Age and stature are strings, so any numeric comparison or sort needs the caller to parse
     * them and to handle null or non-numeric text.
     */
    private String age;
    private String stature;
    private String degree;
    private String position_name;
    private String need;
    private String image_url;
    private String gender;
    private String diamond;
    private String house;
    private String residence_city;
    /**
     * uid is a string, so compare it with equals rather than ==.
     */
    private String uid;

    public String getUser_name() {
        return user_name;
    }

    public String getAge() {
        return age;
    }

    public String getStature() {
        return stature;
    }

    public String getDegree() {
        return degree;
    }

    public String getPosition_name() {
        return position_name;
    }

    public String getNeed() {
        return need;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getGender() {
        return gender;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getHouse() {
        return house;
    }

    public String getResidence_city() {
        return residence_city;
    }

    public String getUid() {
        return uid;
    }
}
