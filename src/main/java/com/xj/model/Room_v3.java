/*
 * Holds a single name string, readable through its getter.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Room_v3 extends BaseModel {
    private String name;

    public String getName() {
        return name;
    }
}
