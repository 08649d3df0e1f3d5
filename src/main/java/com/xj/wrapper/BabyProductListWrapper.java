/*
 * Holds a list of BabyProductItem and a total count behind getters. Java serialization of it needs
 * every list element to be Serializable too.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BabyProductItem;

import java.io.Serializable;
import java.util.List;

public class BabyProductListWrapper extends EntityWrapperLy implements Serializable {
    private List<BabyProductItem> list_goods;
    private int total;

    public List<BabyProductItem> getList_goods() {
        return list_goods;
    }

    public int getTotal() {
        return total;
    }
}
