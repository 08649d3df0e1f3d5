/*
 * Holds a list of CommentInfo under the name comment, with page and all_page ints; getComment, not
 * getList, returns the list.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.CommentInfo;

import java.io.Serializable;
import java.util.List;

public class LajiacDetailCommentWrapper extends EntityWrapperLy implements Serializable {
    private int page;
    private int all_page;
    private List<CommentInfo> comment;

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }

    public List<CommentInfo> getComment() {
        return comment;
    }
}
