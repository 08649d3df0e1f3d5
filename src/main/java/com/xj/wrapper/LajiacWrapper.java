/*
 * Holds a list of LajiacInfo with page and all_page counters, each exposed only by a getter and
 * never assigned here.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.LajiacInfo;

import java.io.Serializable;
import java.util.List;

public class LajiacWrapper extends EntityWrapperLy implements Serializable {
    private List<LajiacInfo> list;
    private int page;
    private int all_page;

    public List<LajiacInfo> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}
