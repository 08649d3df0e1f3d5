/*
 * Holds three int paging counters, a user_token String and a list of Yaoqinghan entries, each with
 * a plain getter and setter and no checks.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Yaoqinghan;

import java.io.Serializable;
import java.util.List;

/**
 * 我的悄悄话数据<br>
 * @FileName: QiaoqiaohuaWrapper.java<br>
 */
public class QiaoqiaohuaWrapper extends EntityWrapperLy implements Serializable {

    private int page;
    private int all_num;
    private int all_page;
    /**
     * Stored as given with no trimming or validation, and null until setUser_token is called.
     */
    private String user_token;
    /**
     * The setter keeps the caller's list reference, so a later change to that list is visible
     * through getList.
     */
    private List<Yaoqinghan> list;
    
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

    public List<Yaoqinghan> getList() {
        return list;
    }

    public void setList(List<Yaoqinghan> list) {
        this.list = list;
    }


}
