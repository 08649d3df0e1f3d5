/*
 * One user listing with name, age, diqu, uid, house and select descriptions, two image fields and
 * an int status.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class HaveHouseUserInfo extends BaseModel {
    private String user_name;
    /**
     * age is a String, so compare ages only after parsing, because in text order "10" sorts before
     * "9".
     */
    private String age;
    private String diqu;
    private String img;
    private String uid;
    private String house_desc;
    private String select_desc;
    /**
     * img and image_url are two distinct image strings; status is an int that reads 0 when unset.
     */
    private String image_url;
    private int status;

    public String getUser_name() {
        return user_name;
    }

    public String getAge() {
        return age;
    }

    public String getDiqu() {
        return diqu;
    }

    public String getImg() {
        return img;
    }

    public String getUid() {
        return uid;
    }

    public String getHouse_desc() {
        return house_desc;
    }

    public String getSelect_desc() {
        return select_desc;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getStatus() {
        return status;
    }
}
