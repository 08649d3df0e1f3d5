/*
 * Same shape as HaowaiCommentWrapper, but its rows are Haowai items; total stays 0 and rows null
 * until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Haowai;

import java.io.Serializable;
import java.util.List;

public class HaowaiTjWrapper extends EntityWrapperLy implements Serializable {
    private int total;
    private List<Haowai> rows;

    public int getTotal() {
        return total;
    }

    public List<Haowai> getRows() {
        return rows;
    }
}
