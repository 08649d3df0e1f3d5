/*
 * Matches WishListWrapper1 field for field and differs only in the class name: a WishListTop page
 * in list, a single WishListTop in myinfo, and all_num, all_page and page.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.WishListTop;

import java.io.Serializable;
import java.util.ArrayList;

public class WishListWrapper2 extends EntityWrapperLy implements Serializable{
    /**
     * The three int counters default to 0 and are read and written only through plain accessors;
     * nothing here checks that page stays within all_page.
     */
    private int all_num;
    private int all_page;
    private int page;
    private ArrayList<WishListTop> list;
    private WishListTop myinfo;

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    public int getPage() {
        return page;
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

    public ArrayList<WishListTop> getList() {
        return list;
    }

    public void setList(ArrayList<WishListTop> list) {
        this.list = list;
    }

    public WishListTop getMyinfo() {
        return myinfo;
    }

    public void setMyinfo(WishListTop myinfo) {
        this.myinfo = myinfo;
    }
}
