/*
 * Holds a category image and a category id, both strings, and a list of NumType; each is exposed
 * through a getter that keeps the underscore name.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.NumType;

import java.io.Serializable;
import java.util.List;

public class HelTaWishDialogWrapper extends EntityWrapperLy implements Serializable {
    private String category_img;
    private String category_id;
    private List<NumType> num_type;

    public String getCategory_img() {
        return category_img;
    }

    public String getCategory_id() {
        return category_id;
    }

    public List<NumType> getNum_type() {
        return num_type;
    }
}
