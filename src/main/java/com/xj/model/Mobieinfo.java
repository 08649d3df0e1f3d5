/*
 * Holds one auth_code string, readable only through its getter.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Mobieinfo extends BaseModel {
    private String auth_code;

    public String getAuth_code() {
        return auth_code;
    }
}
