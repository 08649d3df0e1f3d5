/*
 * Holds relation, image_url and id as strings, each read through a getter; the class has no
 * setters.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class RelationInfo extends BaseModel {
    private String relation;
    private String image_url;
    private String id;

    public String getRelation() {
        return relation;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getId() {
        return id;
    }
}
