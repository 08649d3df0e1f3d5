/*
 * Carries a single String, main_id, that is null until set and returned as stored.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class SendRedBoxWrapper extends EntityWrapperLy implements Serializable {
    private String main_id;
    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }
}
