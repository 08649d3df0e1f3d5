/*
 * Holds a list of MyWishV1 with a user name and an int showtype; showtype is a primitive, so it
 * reads 0 when never set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyWishV1;

import java.io.Serializable;
import java.util.List;

public class HelpTaShiXianwishWrapper extends EntityWrapperLy implements Serializable {
    private int showtype;
    private String username;
    private List<MyWishV1> list;

    public int getShowtype() {
        return showtype;
    }

    public String getUsername() {
        return username;
    }

    public List<MyWishV1> getList() {
        return list;
    }
}
