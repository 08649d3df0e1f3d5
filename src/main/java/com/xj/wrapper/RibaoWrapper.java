/*
 * Holds a list of RibaoInfo with page and all_page ints; TarenDongtaiWrapper carries the same item
 * type without the counters.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RibaoInfo;

import java.io.Serializable;
import java.util.List;

public class RibaoWrapper extends EntityWrapperLy implements Serializable {
    private List<RibaoInfo> list;
    private int page;
    private int all_page;

    public List<RibaoInfo> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}
