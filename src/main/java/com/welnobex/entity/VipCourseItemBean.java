/*
 * Three String fields, img, title and jiejian, exposed by getters and never set inside the class.
 */
package com.welnobex.entity;

public class VipCourseItemBean {
    private String img;
    private String title;
    private String jiejian;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getJiejian() {
        return jiejian;
    }
}
