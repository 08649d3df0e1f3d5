/*
 * Holds one page of HousingMallInfo records with its paging counters, a list of BannerItemBean
 * entries kept in advlist, and a user_token string. Each accessor stores or returns the reference
 * as is.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.BannerItemBean;
import com.xj.model.HousingMallInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Title: HousingMallWrapper
 * <p>
 * Description:
 * Wrapper类
 */
public class HousingMallWrapper extends EntityWrapperLy implements Serializable {

    private String user_token;
    /**
     * all_page, page and all_num are independent ints, each 0 until set. Nothing ties page to the
     * range 1..all_page or all_num to list.size(); for example, page 3 with all_page 2 is stored
     * as given.
     */
    private int all_page;
    private int page;
    private int all_num;
    private List<HousingMallInfo> list;

    /**
     * Separate from list. It is null until set, so callers should check it before iterating.
     */
    private List<BannerItemBean> advlist;// 广告
    public List<BannerItemBean> getAdvlist() {
        return advlist;
    }

    public void setAdvlist(List<BannerItemBean> advlist) {
        this.advlist = advlist;
    }
    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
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

    public List<HousingMallInfo> getList() {
        return list;
    }

    public void setList(List<HousingMallInfo> list) {
        this.list = list;
    }

}
