/*
 * Pairs a room_id with an image URL, both strings that read null until filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class FamillyBgImag extends BaseModel {
    private String room_id;
    private String image_url;

    public String getRoom_id() {
        return room_id;
    }

    public String getImage_url() {
        return image_url;
    }
}
