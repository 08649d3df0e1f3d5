/*
 * Carries three int fields, one string and a list of Yaoqinghan on top of EntityWrapperLy. Each
 * getter returns exactly what its setter last stored, with no checks, so unset ints read 0 and
 * unset references read null.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Yaoqinghan;

import java.io.Serializable;
import java.util.List;

public class YaoqinghanWrapper extends EntityWrapperLy implements Serializable {


    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    private int all_num;

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }


    private int all_page;

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    private String user_token; //唯一码

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    /**
     * The setter stores the reference, so the wrapper and its caller share one list object.
     */
    private List<Yaoqinghan> list;

    public List<Yaoqinghan> getList() {
        return list;
    }

    public void setList(List<Yaoqinghan> list) {
        this.list = list;
    }



}
