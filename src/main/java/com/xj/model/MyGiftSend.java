/*
 * An item with image, title, link and id strings plus two ints, price and pay_type, exposed
 * through getters only.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MyGiftSend extends BaseModel {
    private String image_url;
    /**
     * price is an int here, so it can be used in arithmetic directly and reads 0 when absent.
     */
    private int price;
    private String title;
    private String link_url;
    private String id;
    private int pay_type;

    public String getImage_url() {
        return image_url;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getId() {
        return id;
    }

    public int getPay_type() {
        return pay_type;
    }
}
