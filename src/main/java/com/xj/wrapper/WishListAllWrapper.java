/*
 * Carries one page of MyInviterRecord entries together with the paging figures all_num, all_page
 * and page.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyInviterRecord;

import java.io.Serializable;
import java.util.ArrayList;

public class WishListAllWrapper extends EntityWrapperLy implements Serializable{

    private int all_num;//总注册人数
    private int all_page;//总页数
    /**
     * As an int this reads 0 when it was never set, which cannot be told apart from an explicit 0.
     */
    private int page;
    /**
     * Declared as ArrayList rather than List, so setList accepts only an ArrayList and getList
     * hands back that same instance.
     */
    private ArrayList<MyInviterRecord> list;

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

    public ArrayList<MyInviterRecord> getList() {
        return list;
    }

    public void setList(ArrayList<MyInviterRecord> list) {
        this.list = list;
    }
}
