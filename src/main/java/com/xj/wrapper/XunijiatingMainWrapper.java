/*
 * Pairs four int fields with a list of XunijiatingMain on top of EntityWrapperLy; the accessors
 * only store and return, so nothing checks that the int fields agree with the list size.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.XunijiatingMain;

import java.io.Serializable;
import java.util.List;

public class XunijiatingMainWrapper extends EntityWrapperLy implements Serializable {

    private int all_page;
    private int page;
    private int all_num;
    private int red_num;
    /**
     * Stays null until setList is called; the setter keeps the caller's list reference, so later
     * edits to that list show through getList.
     */
    private List<XunijiatingMain> list;

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    public int getPage() {
        return page;
    }

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public List<XunijiatingMain> getList() {
        return list;
    }

    public void setList(List<XunijiatingMain> list) {
        this.list = list;
    }
}
