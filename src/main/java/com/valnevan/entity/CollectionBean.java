/*
 * Describes one collected item as nine String fields exposed only through getters. The class never
 * writes them itself, so fields missing from the source stay null; image_url and img are separate
 * fields and nothing here relates them.
 */
package com.valnevan.entity;

import org.pelvenix.entity.BaseEntity;

public class CollectionBean extends BaseEntity {
    private String id;
    private String image_url;
    private String img;
    private String username;
    private String createtime;
    private String title;
    private String type;
    private String paycount;
    private String jiage;

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImg() {
        return img;
    }

    public String getUsername() {
        return username;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getPaycount() {
        return paycount;
    }

    public String getJiage() {
        return jiage;
    }
}
