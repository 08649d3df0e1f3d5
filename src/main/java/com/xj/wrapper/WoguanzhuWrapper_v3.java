/*
 * Keeps every field of WoguanzhuWrapper (a Yaoqinghan page in list, page, all_num, all_page and
 * user_token) and adds one more int, today_num.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Yaoqinghan;

import java.io.Serializable;
import java.util.List;

public class WoguanzhuWrapper_v3 extends EntityWrapperLy implements Serializable{
   private int page;//当前页数
    private int all_num;//邀请函全部请求数
    private int all_page;//当前同阅读状态下总页数
    /**
     * Like the other counts it defaults to 0 when never set, so a missing value reads as a count
     * of zero.
     */
    private int today_num;//今日唤醒次数

    public int getToday_num() {
        return today_num;
    }

    public void setToday_num(int today_num) {
        this.today_num = today_num;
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

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    private String user_token;//用户token
    /**
     * The setter keeps the caller's list rather than a copy, so changes made to that list
     * afterwards are visible through getList.
     */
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
