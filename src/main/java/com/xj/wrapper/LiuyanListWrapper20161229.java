/*
 * Holds a list of Liuyan20161229 entries with page and all_page ints; the fields have getters only
 * and are never assigned in this class.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Liuyan20161229;

import java.io.Serializable;
import java.util.List;

public class LiuyanListWrapper20161229 extends EntityWrapperLy implements Serializable {
    private List<Liuyan20161229> list;
    private int page;
    private int all_page;

    public List<Liuyan20161229> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}
