/*
 * Read-only pair of a link url and an image string. With no setters or constructor, only
 * reflection can fill the fields.
 */
package com.galralix.entity;

import org.pelvenix.entity.BaseEntity;

public class HomeActivityBean extends BaseEntity {
    private String url;
    private String img;

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
