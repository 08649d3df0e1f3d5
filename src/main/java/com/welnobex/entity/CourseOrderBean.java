/*
 * Holds one course order row as seven String fields exposed by getters only. Nothing in the class
 * assigns them, so an absent value reads null; the upper-case INDUSTRY_NAME field is read through
 * getINDUSTRY_NAME.
 */
package com.welnobex.entity;

public class CourseOrderBean {
    private String title;
    private String username;
    private String INDUSTRY_NAME;
    private String image_url;
    private String resources;
    private String paycount;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    public String getINDUSTRY_NAME() {
        return INDUSTRY_NAME;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getResources() {
        return resources;
    }

    public String getPaycount() {
        return paycount;
    }

    public String getId() {
        return id;
    }
}
