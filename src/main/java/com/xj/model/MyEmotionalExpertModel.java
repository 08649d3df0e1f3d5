/*
 * Nine string fields: image, name, gender, degree, career, city, major, id and is_check. Each is
 * read-only through a getter.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MyEmotionalExpertModel extends BaseModel {
    private String image_url;
    private String user_name;
    /**
     * is_check is a String, not a boolean or an int, so checks on it must compare text and treat
     * null as a separate case.
     */
    private String is_check;
    private String gender;
    private String degree;
    private String career_name;
    private String city;
    private String major;
    private String id;

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getIs_check() {
        return is_check;
    }

    public String getGender() {
        return gender;
    }

    public String getDegree() {
        return degree;
    }

    public String getCareer_name() {
        return career_name;
    }

    public String getCity() {
        return city;
    }

    public String getMajor() {
        return major;
    }

    public String getId() {
        return id;
    }
}
