/*
 * Carries one profile: user name, province, city, image URL and three counts, plus gender as an
 * int that reads 0 when never set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class SKXXCWrapper extends EntityWrapperLy implements Serializable {
    private String user_name;
    private int gender;
    private String province;
    private String city;
    private String image_url;
    /**
     * These three counts are strings, not ints, so they need parsing before any arithmetic or
     * comparison.
     */
    private String photo_num;
    private String fensi_num;
    private String guanzhu_num;

    public String getUser_name() {
        return user_name;
    }

    public int getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPhoto_num() {
        return photo_num;
    }

    public String getFensi_num() {
        return fensi_num;
    }

    public String getGuanzhu_num() {
        return guanzhu_num;
    }
}
