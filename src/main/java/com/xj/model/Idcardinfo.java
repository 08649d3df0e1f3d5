/*
 * Holds three auth strings, code, exp and img, read through getters; with no setters, they stay
 * null unless set reflectively.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Idcardinfo extends BaseModel {
    private String auth_code;
    private String auth_exp;
    private String auth_img;

    public String getAuth_code() {
        return auth_code;
    }

    public String getAuth_exp() {
        return auth_exp;
    }

    public String getAuth_img() {
        return auth_img;
    }
}
