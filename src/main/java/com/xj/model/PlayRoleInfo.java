/*
 * Holds name and num strings plus an int check; check is the only settable field, so it can be
 * toggled in place.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class PlayRoleInfo extends BaseModel {
    private int check;
    private String name;
    private String num;

    public int getCheck() {
        return check;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
