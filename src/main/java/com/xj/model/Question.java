/*
 * A record with the strings about_id, link_url, title and qid, an int type, and a content list of
 * FamillyWenti. getContent returns the stored list itself, which may be null.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class Question extends BaseModel {
    private String about_id;
    private String link_url;
    private String title;
    private List<FamillyWenti> content;
    private int type;
    private String qid;

    public String getAbout_id() {
        return about_id;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getTitle() {
        return title;
    }

    public List<FamillyWenti> getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getQid() {
        return qid;
    }
}
