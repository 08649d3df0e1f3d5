/*
 * One account list entry; money is a String, so callers must parse it before any arithmetic, and
 * every getter returns null if its field is unset.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class AccountListInfo extends BaseModel {
    private String content;
    private String money;
    private String day;
    private String status_desc;

    public String getContent() {
        return content;
    }

    public String getMoney() {
        return money;
    }

    public String getDay() {
        return day;
    }

    public String getStatus_desc() {
        return status_desc;
    }
}
