/*
 * Holds a page of Tab2MsgItem entries, a list of RelationInfo, and four int counters. The setters
 * take ArrayList rather than List, so a caller holding another List type must copy it into an
 * ArrayList first. Its fields match JiarenzhuanshuWrapper.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RelationInfo;
import com.xj.model.Tab2MsgItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Title: HuiliiWrapper
 * <p>
 * Description:
 * Wrapper类
 */
public class HuiliiWrapper extends EntityWrapperLy implements Serializable {


    /**
     * The four counters are independent and start at 0. Nothing relates all_num or total to
     * list.size(), or checks page against all_page.
     */
    private int all_page;
    private int page;
    private int all_num;
    private int total;
    private ArrayList<Tab2MsgItem> list;
    /**
     * Independent of list: no index or size link between the two lists is enforced.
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
