/*
 * Holds a list of XunijiatingMain with red_num and all_page ints; unlike the paged wrappers it has
 * no page field, only all_page.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.XunijiatingMain;

import java.io.Serializable;
import java.util.List;

public class TuijianLinjuWrapper extends EntityWrapperLy implements Serializable {
    private List<XunijiatingMain> list;
    private int red_num;
    private int all_page;

    public List<XunijiatingMain> getList() {
        return list;
    }

    public int getRed_num() {
        return red_num;
    }

    public int getAll_page() {
        return all_page;
    }
}
