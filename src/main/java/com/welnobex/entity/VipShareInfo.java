/*
 * Four Strings, image_url, url, text and username, with getters; none is assigned in the class, so
 * missing values are null.
 */
package com.welnobex.entity;

public class VipShareInfo {
    private String image_url;
    private String url;
    private String text;
    private String username;

    public String getImage_url() {
        return image_url;
    }

    public String getUrl() {
        return url;
    }

    public String getText() {
        return text;
    }

    public String getUsername() {
        return username;
    }
}
