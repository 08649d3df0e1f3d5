/*
 * Holds one XuyuanItem entry: title, image URL and id as strings, and price as an int. The String
 * price fields in SolutionsItemBean and Xufei are different.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class XuyuanItem extends BaseModel {
    private String title;
    private String image_url;
    private int price;
    private String id;

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }
}
