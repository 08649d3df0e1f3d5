/*
 * One row of three String fields, img, createtime and title, read through getters; none is set
 * here.
 */
package com.welnobex.entity;

public class ThemeCourseBean {
    private String img;
    private String createtime;
    private String title;

    public String getImg() {
        return img;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getTitle() {
        return title;
    }
}
