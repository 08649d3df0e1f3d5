/*
 * Carries four int fields, three strings and a list of Liuyan20161229 on top of EntityWrapperLy.
 * The accessors hold no logic: each getter returns what its setter last stored, ints default to 0
 * and references to null, and no int field is recomputed from the list.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Liuyan20161229;

import java.io.Serializable;
import java.util.List;

public class ZhenxinhuadamaoxianListWrapper20161229 extends EntityWrapperLy implements Serializable {

    /**
     * no_read is an independent int that is not counted from the list entries, so it changes only
     * through setNo_read.
     */
    private int no_read;
    private int all_page;
    private int page;
    private int all_num;
    private String uid;
    private String user_token;
    private String back_url;
    /**
     * setList stores the caller's reference without copying it, so both sides see the same list.
     */
    private List<Liuyan20161229> list;

    public String getBack_url() {
        return back_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getNo_read() {
        return no_read;
    }

    public void setNo_read(int no_read) {
        this.no_read = no_read;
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

    public List<Liuyan20161229> getList() {
        return list;
    }

    public void setList(List<Liuyan20161229> list) {
        this.list = list;
    }
}
