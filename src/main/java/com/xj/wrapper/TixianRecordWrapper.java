/*
 * Holds TixianRecord items as an ArrayList with page and all_page ints, plus had_account as a
 * string; getList returns the stored ArrayList itself.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.TixianRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TixianRecordWrapper extends EntityWrapperLy implements Serializable {
    private String had_account;
    private ArrayList<TixianRecord> list;
    private int page;
    private int all_page;

    public String getHad_account() {
        return had_account;
    }

    public ArrayList<TixianRecord> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}
