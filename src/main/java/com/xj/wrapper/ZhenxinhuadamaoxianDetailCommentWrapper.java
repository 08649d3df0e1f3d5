/*
 * Holds three int fields and a list of LiuyanItem20161229, held under the name comment, on top of
 * EntityWrapperLy, with accessors that only store and return values.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.LiuyanItem20161229;

import java.io.Serializable;
import java.util.List;

public class ZhenxinhuadamaoxianDetailCommentWrapper  extends EntityWrapperLy implements Serializable {

    private int all_page;
    private int page;
    private int all_num;
    /**
     * Exposed as getComment and setComment, so the bean property is comment; it stays null until
     * set.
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
