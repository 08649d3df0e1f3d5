/*
 * Pairs one DongtaiV4 detail object with a list of DongtaiCommentInfov3 comments and three paging
 * counters, exposed through plain accessors.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.DongtaiCommentInfov3;
import com.xj.model.DongtaiV4;

import java.io.Serializable;
import java.util.List;

/**
 * 请求动态详情
 */
public class DongtaiDetailWrapperV4 extends EntityWrapperLy implements Serializable {

    private int all_page;// 总页数
    private int page;// 当前页
    private int all_num;// 总条数
    /**
     * A single object rather than a list; null until setDetail runs.
     */
    private DongtaiV4 detail;
    /**
     * The paging counters above sit beside this list, but no method checks the list size against
     * all_num or page; the setter keeps the caller's reference.
     */
    private List<DongtaiCommentInfov3> comment;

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

    public DongtaiV4 getDetail() {
        return detail;
    }

    public void setDetail(DongtaiV4 detail) {
        this.detail = detail;
    }

    public List<DongtaiCommentInfov3> getComment() {
        return comment;
    }

    public void setComment(List<DongtaiCommentInfov3> comment) {
        this.comment = comment;
    }


}
