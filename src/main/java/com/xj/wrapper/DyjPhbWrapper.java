/*
 * Holds one page of DyjPhbItem entries with paging counters and a user_name, each behind a plain
 * getter and setter on an EntityWrapperLy subclass.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.DyjPhbItem;

import java.io.Serializable;
import java.util.List;

public class DyjPhbWrapper extends EntityWrapperLy implements Serializable{
    /**
     * The four int counters default to 0 and are kept as set. No method derives one from another
     * or checks them against the size of list.
     */
    private int all_page;
    private int page;
    private int all_num;
    private int today_num;
    private List<DyjPhbItem> list;
    private String user_name;
    public String getUser_name() {
        return user_name;
    }
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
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
    public int getToday_num() {
        return today_num;
    }
    public void setToday_num(int today_num) {
        this.today_num = today_num;
    }
    /**
     * Returns the stored list reference, which is null until setList runs. Edits made to it by a
     * caller change this object too.
     */
    public List<DyjPhbItem> getList() {
        return list;
    }
    public void setList(List<DyjPhbItem> list) {
        this.list = list;
    }
}
