/*
 * Holds one page of WenzReply comments with the total page count, the current page number and the
 * total comment count. The accessors store and return values without checks, so an unset int reads
 * as 0 and an unset list as null.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.WenzReply;

import java.io.Serializable;
import java.util.List;

/**
 * 更多文章 评论列表
 *
 */
public class MoreWenzCommentWrapper extends EntityWrapperLy implements Serializable {
    private int all_page;// 总页数
    private int page;// 页数
    private int all_num;// 总条数
    /**
     * The setter keeps the caller's list itself rather than a copy.
     */
    private List<WenzReply> list;// 评论列表

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page =all_page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page =page;
    }

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num =all_num;
    }

    public List<WenzReply> getList() {
        return list;
    }

    public void setList(List<WenzReply> list) {
        this.list =list;
    }

}
