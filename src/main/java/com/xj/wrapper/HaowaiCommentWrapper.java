/*
 * Holds a list of HaowaiComment rows with a total count; total is a primitive int, so it is 0
 * rather than null when never set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.HaowaiComment;

import java.io.Serializable;
import java.util.List;

public class HaowaiCommentWrapper extends EntityWrapperLy implements Serializable {
    private int total;
    private List<HaowaiComment> rows;

    public int getTotal() {
        return total;
    }

    public List<HaowaiComment> getRows() {
        return rows;
    }
}
