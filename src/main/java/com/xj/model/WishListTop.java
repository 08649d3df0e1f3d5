/*
 * Holds one WishListTop entry: uid, image URL, user name and content as strings, plus an int
 * ranking and an int isguanzhu. isguanzhu is the only field with a setter, so nothing here changes
 * ranking or content.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class WishListTop extends BaseModel {
    private String uid;
    private int isguanzhu;
    private String image_url;
    private String user_name;
    private String content;
    private int ranking;

    public String getUid() {
        return uid;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }

    public int getIsguanzhu() {
        return isguanzhu;
    }

    public int getRanking() {
        return ranking;
    }

    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }
}
