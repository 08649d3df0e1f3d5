/*
 * Repeats the fields of WishListAllWrapper (a MyInviterRecord page in list, plus all_num, all_page
 * and page) and adds advert, a list of GuangGao entries.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.GuangGao;
import com.xj.model.MyInviterRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WishListAllWrapperV2 extends EntityWrapperLy implements Serializable{

    private int all_num;//总数
    private int all_page;
    private int page;

    /**
     * These accessors sit above the advert field they use; Java resolves fields across the whole
     * class body, so that order has no effect on behaviour or initialisation.
     */
    public List<GuangGao> getAdvert() {
        return advert;
    }

    public void setAdvert(List<GuangGao> advert) {
        this.advert = advert;
    }

    private List<GuangGao>advert;
    private ArrayList<MyInviterRecord> list;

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

    public ArrayList<MyInviterRecord> getList() {
        return list;
    }

    public void setList(ArrayList<MyInviterRecord> list) {
        this.list = list;
    }
}
