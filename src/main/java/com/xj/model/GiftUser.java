/*
 * Image URL and user name strings for one user, both null until filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class GiftUser extends BaseModel {
    private String image_url;
    private String user_name;

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }
}
