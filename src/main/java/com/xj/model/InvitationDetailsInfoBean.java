/*
 * Three string fields, username, ctime and image_url, exposed by getters. ctime stays raw text, so
 * any date handling falls to the caller.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class InvitationDetailsInfoBean extends BaseModel {
    private String username;
    private String ctime;
    private String image_url;

    public String getUsername() {
        return username;
    }

    public String getCtime() {
        return ctime;
    }

    public String getImage_url() {
        return image_url;
    }
}
