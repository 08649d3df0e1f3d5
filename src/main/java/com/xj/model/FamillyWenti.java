/*
 * One entry with id, title and reply strings; each getter returns null when its field was never
 * filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class FamillyWenti extends BaseModel {
    private String id;
    private String reply;
    private String title;

    public String getId() {
        return id;
    }

    public String getReply() {
        return reply;
    }

    public String getTitle() {
        return title;
    }
}
