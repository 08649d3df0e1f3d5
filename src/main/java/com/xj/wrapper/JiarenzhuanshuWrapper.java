/*
 * Holds a page of Tab2MsgItem entries, a RelationInfo list, and four int counters, with the same
 * fields and accessors as HuiliiWrapper. The two are unrelated types, though, so one cannot be
 * assigned to the other. Setters require ArrayList, not any List.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RelationInfo;
import com.xj.model.Tab2MsgItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Title: JiarenzhuanshuWrapper
 * <p>
 * Description:家人专属
 * Wrapper类
 */
public class JiarenzhuanshuWrapper extends EntityWrapperLy implements Serializable {




    /**
     * Every counter starts at 0 and is stored as given. For example, page 5 with all_page 2, or a
     * total different from all_num, is kept without complaint.
     */
    private int all_page;
    private int page;
    private int all_num;
    private int total;
    private ArrayList<Tab2MsgItem> list;
    /**
     * Stored separately from list; no pairing between the two lists is enforced.
     */
    private ArrayList<RelationInfo> relation;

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<Tab2MsgItem> getList() {
        return list;
    }

    public void setList(ArrayList<Tab2MsgItem> list) {
        this.list = list;
    }

    public ArrayList<RelationInfo> getRelation() {
        return relation;
    }

    public void setRelation(ArrayList<RelationInfo> relation) {
        this.relation = relation;
    }
}
