/*
 * Pairs a rel_name with its id. Both are strings exposed only through getters.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class YaoqinghanFsGx extends BaseModel {
    private String rel_name;
    private String id;

    public String getRel_name() {
        return rel_name;
    }

    public String getId() {
        return id;
    }
}
