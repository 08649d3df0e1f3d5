/*
 * Holds a page of Yaoqinghan entries with the paging counts page, all_num and all_page and a
 * user_token string, all exposed through plain accessors.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Yaoqinghan;

import java.io.Serializable;
import java.util.List;

public class WoguanzhuWrapper extends EntityWrapperLy implements Serializable{
   private int page;//当前页数
    private int all_num;//邀请函全部请求数
    private int all_page;//当前同阅读状态下总页数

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

    /**
     * These two fields are declared after the paging accessors; their place in the class body does
     * not change how they are initialised, and both start null.
     */
    private String user_token;//用户token
    private List<Yaoqinghan> list;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public List<Yaoqinghan> getList() {
        return list;
    }

    public void setList(List<Yaoqinghan> list) {
        this.list = list;
    }
}
