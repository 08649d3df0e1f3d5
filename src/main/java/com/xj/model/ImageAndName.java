/*
 * The only constructor sets all three fields, and nothing changes them afterwards.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class ImageAndName extends BaseModel {
    private String image_url;
    private String name;
    private String url;

    /**
     * The parameter order is name, image URL, then url, which differs from the field order.
     * Swapping the arguments still compiles, because all three are strings.
     */
    public ImageAndName(String name, String image_url, String url) {
        this.name = name;
        this.image_url = image_url;
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }
}
