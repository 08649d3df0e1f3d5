/*
 * Combines one LampWzContent in data with a page of LampWzComment records and three paging
 * counters. The counters are plain ints starting at 0.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.LampWzComment;
import com.xj.model.LampWzContent;

import java.io.Serializable;
import java.util.List;

/**
 * Title: JiawushiWrapper
 * <p>
 * Wrapper类
 */
public class JiawushiWrapper extends EntityWrapperLy implements Serializable {
    /**
     * Nothing checks page against all_page or all_num against comment.size(). The values read back
     * exactly as set.
     */
    private int page;
    private int all_num;
    private int all_page;
    private LampWzContent data;
    /**
     * Null until set. A caller should treat null separately from an empty page.
     */
    private List<LampWzComment> comment;

    public List<LampWzComment> getComment() {
        return comment;
    }

    public void setComment(List<LampWzComment> comment) {
        this.comment = comment;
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

    public LampWzContent getData() {
        return data;
    }

    public void setData(LampWzContent data) {
        this.data = data;
    }

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }
}
