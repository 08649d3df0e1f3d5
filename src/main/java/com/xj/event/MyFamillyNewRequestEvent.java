/*
 * Holds one page of a paged list: the YaoQinginfo items in data plus page counters, all read and
 * written through plain getters and setters. It extends EntityWrapperLy and is Serializable, so it
 * can go where either type is expected.
 */
package com.xj.event;

import com.ly.net.EntityWrapperLy;
import com.xj.model.YaoQinginfo;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("ALL")
public class MyFamillyNewRequestEvent extends EntityWrapperLy implements Serializable {

    /**
     * data : [{"family_img":"","family_id":"1","main_id":"1","time":"1508857431","title":"ceshi리"},{"family_img":"","family_id":"1","main_id":"2","time":"1508857431","title":"ceshi2"},{"family_img":"","family_id":"1","main_id":"3","time":"1508857431","title":"ceshi3"},{"family_img":"","family_id":"1","main_id":"4","time":"0","title":"ceshi4"},{"family_img":"","family_id":"1","main_id":"5","time":"0","title":"ceshi5"}]
     * all_num : 5
     * page : 1
     * all_page : 1
     */

    private int all_page;
    /**
     * In the sample above, page and all_page are both 1 and all_num is 5, matching the five items
     * in data.
     */
    private int page;
    private int all_num;
    /**
     * Stays null until setData is called; getData returns this same list reference, so changes
     * made through it show up here.
     */
    private List<YaoQinginfo> data;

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

    public List<YaoQinginfo> getData() {
        return data;
    }

    public void setData(List<YaoQinginfo> data) {
        this.data = data;
    }
}
