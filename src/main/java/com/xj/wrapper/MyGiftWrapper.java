/*
 * Holds one page of MyGift records with the total page count, the total item count, the current
 * page, an album id and today's new-item count. Each field has a plain getter and setter with no
 * checks.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyGift;

import java.io.Serializable;
import java.util.List;

/**
 * 我的礼物记录封装
 */
public class MyGiftWrapper extends EntityWrapperLy implements Serializable {

    private int all_page;// 总页面数量
    private int all_num;// 总条数
    /**
     * Pages start at 1 per the field comment, so a 0 here shows that setPage was never called.
     */
    private int page;// 页数从1开始
    private String album_id;// 相册id
    /**
     * An independent count; nothing in this class ties it to all_num or to the list size.
     */
    private int todaynum;// 今日新增数量
    /**
     * The list passed to setList is kept as is, not copied.
     */
    private List<MyGift> list;// 礼物记录详情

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

    public List<MyGift> getList() {
        return list;
    }

    public void setList(List<MyGift> list) {
        this.list =list;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id =album_id;
    }

    public int getTodaynum() {
        return todaynum;
    }

    public void setTodaynum(int todaynum) {
        this.todaynum =todaynum;
    }
}
