/*
 * Pairs a typeid with a typename, both strings, readable through getters but not settable from
 * outside.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class JiawushiType extends BaseModel {
    private String typeid;
    private String typename;

    public String getTypeid() {
        return typeid;
    }

    public String getTypename() {
        return typename;
    }
}
