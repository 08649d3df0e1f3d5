/*
 * Holds one page of Miyou entries, with paging counters and a house_uid, as plain fields behind
 * getters and setters on an EntityWrapperLy subclass.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Miyou;

import java.io.Serializable;
import java.util.List;

public class DyjMiyouWrapper extends EntityWrapperLy implements Serializable{
    private String house_uid;
    /**
     * all_page, page, all_num and today_num are stored as given. Nothing checks that page lies
     * within all_page, or that the list size matches any of the counts.
     */
    private int all_page;
    private int page;
    private int all_num;
    private int today_num;
    private List<Miyou> list;
    public String getHouse_uid() {
        return house_uid;
    }
    public void setHouse_uid(String house_uid) {
        this.house_uid = house_uid;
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
     * Returns the stored list, not a copy, and returns null until setList runs.
     */
    public List<Miyou> getList() {
        return list;
    }
    public void setList(List<Miyou> list) {
        this.list = list;
    }
}
