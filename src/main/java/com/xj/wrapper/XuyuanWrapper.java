/*
 * Keeps three int fields, a list of XuyuanItem and three strings on top of EntityWrapperLy, each
 * field next to its own getter and setter. The accessors do no conversion or validation, so the
 * int fields and the list can disagree, and any unset field reads as 0 or null.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.XuyuanItem;

import java.io.Serializable;
import java.util.List;

public class XuyuanWrapper extends EntityWrapperLy implements Serializable {

    private int all_page;    // 总页数

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    private int page;    // 当前页码

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private int all_num;    // 数目

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    /**
     * setList stores the given reference, not a copy, so the caller and this wrapper share one
     * list.
     */
    private List<XuyuanItem> list;

    public List<XuyuanItem> getList() {
        return list;
    }

    public void setList(List<XuyuanItem> list) {
        this.list = list;
    }

    private String album_id;

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    /**
     * Kept as a String; nothing here parses it as a number.
     */
    private String usercc;

    public String getUsercc() {
        return usercc;
    }

    public void setUsercc(String usercc) {
        this.usercc = usercc;
    }

    private String userzuan;

    public String getUserzuan() {
        return userzuan;
    }

    public void setUserzuan(String userzuan) {
        this.userzuan = userzuan;
    }
}
