/*
 * Carries four strings for one service content item (icon, title, memo and id) and exposes them
 * only through getters, with no setters or logic.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class ServiceContentItemBean extends BaseModel {
    private String icon;
    private String title;
    private String memo;
    private String id;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getMemo() {
        return memo;
    }

    public String getId() {
        return id;
    }
}
