/*
 * One row of three Strings, image_url, createtime and username, each null until filled
 * reflectively.
 */
package com.welnobex.entity;

public class ReceiveFriendBean {
    private String image_url;
    private String createtime;
    private String username;

    public String getImage_url() {
        return image_url;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getUsername() {
        return username;
    }
}
