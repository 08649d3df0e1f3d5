/*
 * Holds one page of Yaoqinghan records with three int paging counters and a user_token string. Its
 * fields match LinjuShhNameSearchWrapper, so the same values can fill either, but each is a
 * separate type.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Yaoqinghan;

import java.io.Serializable;
import java.util.List;

/**
 * Title: LishangwanglaiWrapper
 * <p>
 * Description:
 * Wrapper类
 */
public class LishangwanglaiWrapper extends EntityWrapperLy implements Serializable {

    /**
     * Each counter reads 0 until set. For example, page 4 with all_page 3 is stored unchanged.
     */
    private int page;
    private int all_num;
    private int all_page;
    private String user_token;
    /**
     * Null until set. The reference is shared with the caller, not copied.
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
