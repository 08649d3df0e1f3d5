/*
 * Holds one LajiacInfo detail, a page of CommentInfo records, and int counters for paging plus
 * iszan. Every field has a plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Title: LajiacDetailWrapper
 */
public class LajiacDetailWrapper extends EntityWrapperLy implements Serializable {

    /**
     * The paging counters start at 0 and are not cross-checked; all_num need not equal
     * comment.size().
     */
    private int all_page;
    private int page;
    private int all_num;
    private LajiacInfo detail;
    /**
     * Stored as an int, not a boolean, and read as 0 until set. Any int value is kept as given.
     */
    private int iszan;
    private List<CommentInfo> comment;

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

    public int getIszan() {
        return iszan;
    }

    public void setIszan(int iszan) {
        this.iszan = iszan;
    }

    public LajiacInfo getDetail() {
        return detail;
    }

    public void setDetail(LajiacInfo detail) {
        this.detail = detail;
    }

    public List<CommentInfo> getComment() {
        return comment;
    }

    public void setComment(List<CommentInfo> comment) {
        this.comment = comment;
    }
}
