/*
 * Entry with a uid and an int isguanzhu that callers can overwrite through its setter.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class DyjPhbItem extends BaseModel {
    private String uid;
    private int isguanzhu;

    public String getUid() {
        return uid;
    }

    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }
}
