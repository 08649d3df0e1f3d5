/*
 * Holds a page of MyInviterRecord entries with three paging counters and three string values,
 * usercc, userzuan and album_id, all through plain accessors with no validation or copying.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyInviterRecord;

import java.io.Serializable;
import java.util.List;

/**
 * 我的许愿记录
 */
public class DuitaXuyuanWrapperV2 extends EntityWrapperLy implements Serializable {

    private int all_page;// 总页数
    private int page;// 当前页
    private int all_num;// 总条数
    /**
     * usercc and userzuan are Strings, not numbers, so numeric use requires parsing by the caller,
     * which fails with an exception on non-numeric text.
     */
    private String usercc;
    private String userzuan;
    /**
     * The setter keeps the caller's list reference; getList returns null until it is set.
     */
    private List<MyInviterRecord> list;
    /**
     * Null until setAlbum_id runs.
     */
    private String album_id;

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

    public List<MyInviterRecord> getList() {
        return list;
    }

    public void setList(List<MyInviterRecord> list) {
        this.list = list;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getUsercc() {
        return usercc;
    }

    public void setUsercc(String usercc) {
        this.usercc = usercc;
    }

    public String getUserzuan() {
        return userzuan;
    }

    public void setUserzuan(String userzuan) {
        this.userzuan = userzuan;
    }
}
