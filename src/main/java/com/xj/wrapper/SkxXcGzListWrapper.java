/*
 * Holds a list of SkxGzFsItem with page and all_page ints, the same shape as SkxXcFsListWrapper
 * but a distinct type.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.SkxGzFsItem;

import java.io.Serializable;
import java.util.List;

public class SkxXcGzListWrapper extends EntityWrapperLy implements Serializable {
    private List<SkxGzFsItem> list;
    private int page;
    private int all_page;

    public List<SkxGzFsItem> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}
