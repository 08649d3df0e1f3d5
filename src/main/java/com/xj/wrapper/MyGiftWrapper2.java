/*
 * Holds one page of MyGift2 records with the total page count, the current page, the total item
 * count and today's new-item count. It differs from MyGiftWrapper in its element type and in
 * having no album id.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyGift2;

import java.io.Serializable;
import java.util.List;

/**
 * 我的礼物记录封装
 */
public class MyGiftWrapper2 extends EntityWrapperLy implements Serializable {

    private int all_page;//总页数
    private int page;//	当前页数
    private int all_num;//  总数量
    /**
     * Unrelated in code to all_num; both are plain ints that read 0 until set.
     */
    private int todaynum;// 今日新增数量
    /**
     * Null until setList is called; getList returns the same reference.
     */
    private List<MyGift2> list;//礼物记录详情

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

    public int getTodaynum() {
        return todaynum;
    }

    public void setTodaynum(int todaynum) {
        this.todaynum =todaynum;
    }

    public List<MyGift2> getList() {
        return list;
    }

    public void setList(List<MyGift2> list) {
        this.list =list;
    }
}
