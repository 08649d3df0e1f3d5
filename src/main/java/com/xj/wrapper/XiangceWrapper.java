/*
 * Carries a page of XiangceInfo entries with all_page, page and all_num. It also has two further
 * ints, isme and needzuan, and a user_token string.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.XiangceInfo;

import java.io.Serializable;
import java.util.List;

public class XiangceWrapper extends EntityWrapperLy implements Serializable {
   private int all_page;
    private int page;
    private int all_num;
    private int isme;

    public int getIsme() {
        return isme;
    }

    public void setIsme(int isme) {
        this.isme = isme;
    }

    public int getNeedzuan() {
        return needzuan;
    }

    public void setNeedzuan(int needzuan) {
        this.needzuan = needzuan;
    }

    /**
     * needzuan is declared after its own accessors, and getUser_token sits above the paging
     * methods. Member order in Java does not affect field initialisation, so all ints still start
     * at 0.
     */
    private int needzuan;
    public String getUser_token() {
        return user_token;
    }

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

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    private String user_token;
    /**
     * getList returns exactly the List passed to setList, or null if setList was never called.
     */
    private List<XiangceInfo> list;

    public List<XiangceInfo> getList() {
        return list;
    }

    public void setList(List<XiangceInfo> list) {
        this.list = list;
    }
}
