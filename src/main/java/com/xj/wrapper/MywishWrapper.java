/*
 * Holds one page of MyWish items taken from a reply, together with that page's number and the
 * total number of pages, exposed through plain getters.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyWish;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MywishWrapper extends EntityWrapperLy implements Serializable {
    private ArrayList<MyWish> list;
    private int page;
    private int all_page;

    public ArrayList<MyWish> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}
