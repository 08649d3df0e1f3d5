/*
 * Stores three int fields and a list of ZzbInfo on top of EntityWrapperLy; each field is read and
 * written only through its own getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.ZzbInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 活动列表
 */
public class ZzbListWrapper extends EntityWrapperLy implements Serializable {

    private int all_page;

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private int all_num;

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    /**
     * Null until setList is called, so callers that read it before then must handle null; the
     * stored list is shared with the caller, not copied.
     */
    private List<ZzbInfo> list;

    public List<ZzbInfo> getList() {
        return list;
    }

    public void setList(List<ZzbInfo> list) {
        this.list = list;
    }
}
