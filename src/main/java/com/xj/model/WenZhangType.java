/*
 * Pairs a cat_name with its cat_id. Both are strings and read-only here.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class WenZhangType extends BaseModel {
    private String cat_name;
    private String cat_id;

    public String getCat_name() {
        return cat_name;
    }

    public String getCat_id() {
        return cat_id;
    }
}
