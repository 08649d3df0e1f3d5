/*
 * Carries one solutions item (name, title, price and id), all as strings, so price is text and
 * must be parsed before any arithmetic.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class SolutionsItemBean extends BaseModel {
    private String name;
    private String title;
    private String price;
    private String id;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }
}
