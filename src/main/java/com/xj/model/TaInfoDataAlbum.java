/*
 * Holds one TaInfoDataAlbum entry with album_num, num, title and image URL, all strings. The two
 * count-like fields are text and read-only here.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class TaInfoDataAlbum extends BaseModel {
    private String album_num;
    private String num;
    private String title;
    private String image_url;

    public String getAlbum_num() {
        return album_num;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }
}
