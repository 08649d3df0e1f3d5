/*
 * Holds paging counters, a user_token and two separate lists of HaveHouseUserInfo named data and
 * list, each behind plain accessors on an EntityWrapperLy subclass.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.HaveHouseUserInfo;

import java.io.Serializable;
import java.util.List;

public class HaveHouseWrapper extends EntityWrapperLy implements Serializable{

    private int all_num;
    private int all_page;
    /**
     * data and list are distinct fields of the same type. setData never fills getList and setList
     * never fills getData, so a reader must use whichever of the two was set, and the other stays
     * null.
     */
    private List<HaveHouseUserInfo> data;

    public List<HaveHouseUserInfo> getData() {
        return data;
    }

    public void setData(List<HaveHouseUserInfo> data) {
        this.data = data;
    }

    private int page;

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

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public List<HaveHouseUserInfo> getList() {
        return list;
    }

    public void setList(List<HaveHouseUserInfo> list) {
        this.list = list;
    }

    /**
     * Declared after the accessors that read them, which Java allows with no effect at runtime.
     */
    private String user_token;
    private List<HaveHouseUserInfo> list;

}
