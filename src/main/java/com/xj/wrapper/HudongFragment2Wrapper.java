/*
 * Holds a list of HuodongInfo with page and all_page ints, the same shape as the other paged
 * Hudong wrappers.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.HuodongInfo;

import java.io.Serializable;
import java.util.List;

public class HudongFragment2Wrapper extends EntityWrapperLy implements Serializable {
    private List<HuodongInfo> list;
    private int page;
    private int all_page;

    public List<HuodongInfo> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}
