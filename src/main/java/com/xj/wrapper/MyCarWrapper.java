/*
 * Holds MyCar items as an ArrayList, not a List, with page and all_page ints; getList returns that
 * same ArrayList reference, not a copy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyCar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCarWrapper extends EntityWrapperLy implements Serializable {
    private ArrayList<MyCar> list;
    private int page;
    private int all_page;

    public ArrayList<MyCar> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}
