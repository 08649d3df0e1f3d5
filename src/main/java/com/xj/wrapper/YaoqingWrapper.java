/*
 * Carries three int fields and a list of YaoQinginfo, held under the name data, on top of
 * EntityWrapperLy, with accessors that just store and return.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.YaoQinginfo;

import java.io.Serializable;
import java.util.List;

public class YaoqingWrapper extends EntityWrapperLy implements Serializable {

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
     * The accessors are getData and setData, so the bean property is data, not list; the field is
     * null until set.
     */
    private List<YaoQinginfo> data;

    public List<YaoQinginfo> getData() {
        return data;
    }

    public void setData(List<YaoQinginfo> data) {
        this.data = data;
    }
}
