/*
 * Holds a smaller user entry: image URL, gender as an int, user name, select and uid. select is
 * kept as a string, and nothing here changes any value.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class TuijianUserV3 extends BaseModel {
    private String image_url;
    private int gender;
    private String user_name;
    private String select;
    private String uid;

    public String getImage_url() {
        return image_url;
    }

    public int getGender() {
        return gender;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getSelect() {
        return select;
    }

    public String getUid() {
        return uid;
    }
}
