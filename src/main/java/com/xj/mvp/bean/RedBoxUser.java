/*
 * Serializable holder of four text values for one user entry: an image URL, a name, a show time
 * and a wish count, each readable only through its getter.
 */
package com.xj.mvp.bean;

import java.io.Serializable;

public class RedBoxUser implements Serializable {
    private String image_url;
    private String user_name;
    private String showtime;
    private String wish_num;

    public String getImage_url() {
        return image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getShowtime() {
        return showtime;
    }

    public String getWish_num() {
        return wish_num;
    }
}
