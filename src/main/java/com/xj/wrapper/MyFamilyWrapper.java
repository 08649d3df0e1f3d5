/*
 * Holds one page of FamilyInfo house entries with the total page count, the current page and the
 * total item count. The accessors neither check nor copy values, so unset ints read 0 and an unset
 * list reads null.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.FamilyInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 我的三代家庭房屋列表封装
 */
public class MyFamilyWrapper extends EntityWrapperLy implements Serializable {

    private int all_page;// 总页面数量
    /**
     * Current page number; this class does not check it against all_page.
     */
    private int page;
    private int all_num;// 总条数
    /**
     * Stored by reference, so changes made to the caller's list after setList show through
     * getList.
     */
    private List<FamilyInfo> list;// 列表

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

    public List<FamilyInfo> getList() {
        return list;
    }

    public void setList(List<FamilyInfo> list) {
        this.list =list;
    }
}
