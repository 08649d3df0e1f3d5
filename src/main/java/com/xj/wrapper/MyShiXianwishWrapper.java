/*
 * Holds a list of MyWishV1 behind a getter.
 */
package com.xj.wrapper;

import com.google.gson.annotations.SerializedName;
import com.ly.net.EntityWrapperLy;
import com.xj.model.MyWishV1;

import java.io.Serializable;
import java.util.List;

public class MyShiXianwishWrapper extends EntityWrapperLy implements Serializable {
    /**
     * Gson fills this field from the JSON key success, so a key named list is not mapped to it.
     */
    @SerializedName("success")
    private List<MyWishV1> list;

    public List<MyWishV1> getList() {
        return list;
    }
}
