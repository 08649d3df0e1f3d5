/*
 * Holds one page of LiuyanItem20161229 comments plus three int paging counters, each with a plain
 * getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.LiuyanItem20161229;

import java.io.Serializable;
import java.util.List;

/**
 * Title: LiuyanDetailCommentWrapper
 * <p>
 * Description:留言details评论
 */
public class LiuyanDetailCommentWrapper extends EntityWrapperLy implements Serializable {

    /**
     * These counters are 0 until set and are not checked against each other or against
     * comment.size().
     */
    private int all_page;
    private int page;
    private int all_num;

    /**
     * Null until set. The setter stores the caller's list reference.
     */
    private List<LiuyanItem20161229> comment;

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

    public List<LiuyanItem20161229> getComment() {
        return comment;
    }

    public void setComment(List<LiuyanItem20161229> comment) {
        this.comment = comment;
    }
}
