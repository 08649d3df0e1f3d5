/*
 * Holds a list of DongtaiV3 plus page and all_page ints behind getters. Serializing it also
 * requires the list elements to be Serializable.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.DongtaiV3;

import java.io.Serializable;
import java.util.List;

public class DongtaiV3Wrapper extends EntityWrapperLy implements Serializable {
    private int all_page;
    private int page;
    private List<DongtaiV3> list;

    public int getAll_page() {
        return all_page;
    }

    public int getPage() {
        return page;
    }

    public List<DongtaiV3> getList() {
        return list;
    }
}
