/*
 * Carries one page of WishListTop entries in list plus a separate WishListTop in myinfo, alongside
 * the paging counts all_num, all_page and page.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.WishListTop;

import java.io.Serializable;
import java.util.ArrayList;

public class WishListWrapper1 extends EntityWrapperLy implements Serializable{
    private int all_num;//总记录数
    private int all_page;//总页数
    private int page;
    private ArrayList<WishListTop> list;
    /**
     * Has the same type as the list elements but is held apart from list, so it stays null unless
     * setMyinfo is called, even when list is filled.
     */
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
