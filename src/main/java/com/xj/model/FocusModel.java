/*
 * Result with an int gz_status, which reads 0 when unset, and a desc text.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class FocusModel extends BaseModel {
    private int gz_status;
    private String desc;

    public int getGz_status() {
        return gz_status;
    }

    public String getDesc() {
        return desc;
    }
}
