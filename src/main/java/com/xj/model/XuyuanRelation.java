/*
 * Holds a name string and an id string, the same shape as XuyuanCaiyi. Both are read-only here.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class XuyuanRelation extends BaseModel {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
