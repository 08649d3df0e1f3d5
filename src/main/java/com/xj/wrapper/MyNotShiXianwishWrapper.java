/*
 * Holds only a list of MyWishV1, exposed by getList and null until assigned.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyWishV1;

import java.io.Serializable;
import java.util.List;

public class MyNotShiXianwishWrapper extends EntityWrapperLy implements Serializable {
    private List<MyWishV1> list;

    public List<MyWishV1> getList() {
        return list;
    }
}
