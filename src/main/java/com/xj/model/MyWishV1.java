/*
 * A category-based wish record holding the category id, image and name, had_num, an int type and
 * wish_id. had_num is the only field with a setter, so it can be updated in place.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MyWishV1 extends BaseModel {
    private String category_id;
    private String category_img;
    private String category_name;
    private String had_num;
    private int type;
    private String wish_id;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_img() {
        return category_img;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getHad_num() {
        return had_num;
    }

    public int getType() {
        return type;
    }

    public String getWish_id() {
        return wish_id;
    }

    /**
     * had_num is stored as a String, so a caller incrementing it must parse, add and format the
     * value back before calling this setter.
     */
    public void setHad_num(String had_num) {
        this.had_num = had_num;
    }
}
