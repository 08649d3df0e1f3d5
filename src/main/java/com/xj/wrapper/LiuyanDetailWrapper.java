/*
 * Holds one Liuyan20161229 in info, a page of LiuyanItem20161229 entries, a main_id string and
 * three int paging counters. It shares the item type and the counters with
 * LiuyanDetailCommentWrapper, but here the list is named list rather than comment.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;

import java.io.Serializable;
import java.util.List;

/**
 * Title: LiuyanDetailWrapper
 * <p>
 * Description:留言details详情
 */
public class LiuyanDetailWrapper extends EntityWrapperLy implements Serializable {

    /**
     * The counters start at 0 and are stored as given, with no check that page is within all_page
     * or that all_num matches list.size().
     */
    private int all_page;
    private int page;
    private int all_num;
    /**
     * Kept as a String, unparsed. Nothing here ties it to info.
     */
    private String main_id;
    private Liuyan20161229 info;
    /**
     * Null until set and shared with the caller. Callers check for null before iterating.
     */
    private List<LiuyanItem20161229> list;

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

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public Liuyan20161229 getInfo() {
        return info;
    }

    public void setInfo(Liuyan20161229 info) {
        this.info = info;
    }

    public List<LiuyanItem20161229> getList() {
        return list;
    }

    public void setList(List<LiuyanItem20161229> list) {
        this.list = list;
    }
}
