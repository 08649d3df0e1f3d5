/*
 * Holds one page of MianfeiZsInfo entries with the total page count, the current page and the
 * total item count. Each field is set and read through a matching accessor with no validation.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MianfeiZsInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 免费赠送列表封装
 */
public class MianfeiZsWrapper extends EntityWrapperLy implements Serializable {

    private int all_page;
    /**
     * This page number and the two totals are independent ints; nothing here checks that page is
     * at most all_page.
     */
    private int page;
    private int all_num;
    /**
     * Null until setList is called; the reference passed in is kept and returned as is.
     */
    private List<MianfeiZsInfo> list;

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page =all_page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page =page;
    }

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num =all_num;
    }

    public List<MianfeiZsInfo> getList() {
        return list;
    }

    public void setList(List<MianfeiZsInfo> list) {
        this.list =list;
    }
}
