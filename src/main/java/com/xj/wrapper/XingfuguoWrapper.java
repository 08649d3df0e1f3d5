/*
 * Holds a page of Yaoqinghan entries plus one more Yaoqinghan kept apart in top. It also has a
 * jumpurl string, user_token, and the counts page, all_num and all_page.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Yaoqinghan;

import java.io.Serializable;
import java.util.List;

public class XingfuguoWrapper extends EntityWrapperLy implements Serializable{
    /**
     * top has the same type as the list elements but is set on its own; it is null unless setTop
     * runs, whatever list holds.
     */
    private Yaoqinghan top;

    public Yaoqinghan getTop() {
        return top;
    }
    public void setTop(Yaoqinghan top) {
        this.top = top;
    }
    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }
   /**
    * jumpurl is a plain String returned unchanged, so a missing value comes back as null rather
    * than an empty string.
    */
   private String jumpurl;
    private int page;
    private int all_num;
    private int all_page;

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

    private String user_token;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
    private List<Yaoqinghan> list;

    public List<Yaoqinghan> getList() {
        return list;
    }

    public void setList(List<Yaoqinghan> list) {
        this.list = list;
    }
}
