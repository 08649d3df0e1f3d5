/*
 * Holds one XiangceInfo entry with image URL, album_id, title and num as strings and needzuan as
 * an int. num is text while needzuan is numeric, and neither can be changed here.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class XiangceInfo extends BaseModel {
    private String image_url;
    private int needzuan;
    private String album_id;
    private String title;
    private String num;

    public String getImage_url() {
        return image_url;
    }

    public int getNeedzuan() {
        return needzuan;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }
}
