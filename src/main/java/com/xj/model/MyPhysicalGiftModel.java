/*
 * A record with the strings url, title, ctime, num, expressno and id plus an int status, exposed
 * through getters only.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MyPhysicalGiftModel extends BaseModel {
    private String url;
    private String title;
    private String ctime;
    private String num;
    /**
     * expressno is a string that may be null or empty, so callers must check it before showing it.
     */
    private String expressno;
    /**
     * status defaults to 0 if absent.
     */
    private int status;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getCtime() {
        return ctime;
    }

    public String getNum() {
        return num;
    }

    public String getExpressno() {
        return expressno;
    }

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
