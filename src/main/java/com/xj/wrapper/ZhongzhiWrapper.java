/*
 * Holds three int fields and an ArrayList of Seeds on top of EntityWrapperLy, with getters and
 * setters that only store and return.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Seeds;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 种子网站搜索
 */
public class ZhongzhiWrapper extends EntityWrapperLy implements Serializable {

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
     * Typed ArrayList, so setList accepts only an ArrayList; a plain List must be copied first,
     * for example with new ArrayList<>(other), before it is passed in.
     */
    private ArrayList<Seeds> list;

    public ArrayList<Seeds> getList() {
        return list;
    }

    public void setList(ArrayList<Seeds> list) {
        this.list = list;
    }
}
