/*
 * Bundles five int fields with a list of UserDetail and a list of RelationInfo on top of
 * EntityWrapperLy. The two lists are filled independently through their setters, so nothing pairs
 * an entry of one with an entry of the other or ties either size to the int fields.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.RelationInfo;
import com.xj.model.UserDetail;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 心愿邀请
 */
public class XuyuanYaoqingV1Wrapper extends EntityWrapperLy implements Serializable {

    // 总页数
    private int all_page;
    private int page;	// 当前页
    private int all_num;	// 总条数
    private int zujian_num;
    private int total;
    /**
     * Both list fields are typed ArrayList rather than List, so the setters accept only ArrayList
     * instances, and any other List implementation must first be copied into one.
     */
    private ArrayList<UserDetail> list;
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

    public int getZujian_num() {
        return zujian_num;
    }

    public void setZujian_num(int zujian_num) {
        this.zujian_num = zujian_num;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<UserDetail> getList() {
        return list;
    }

    public void setList(ArrayList<UserDetail> list) {
        this.list = list;
    }

    public ArrayList<RelationInfo> getRelation() {
        return relation;
    }

    public void setRelation(ArrayList<RelationInfo> relation) {
        this.relation = relation;
    }
}
