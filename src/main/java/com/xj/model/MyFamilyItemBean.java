/*
 * A member record with uid, houseowner, user_name, relation_name, image_url and privilege, each a
 * string with a getter only.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MyFamilyItemBean extends BaseModel {
    private String uid;
    /**
     * houseowner and privilege are strings, so any test on them is a text comparison that must
     * also handle null.
     */
    private String houseowner;
    private String user_name;
    private String relation_name;
    private String image_url;
    private String privilege;

    public String getUid() {
        return uid;
    }

    public String getHouseowner() {
        return houseowner;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPrivilege() {
        return privilege;
    }
}
