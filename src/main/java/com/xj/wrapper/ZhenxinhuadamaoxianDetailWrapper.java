/*
 * Combines a single Liuyan20161229 in info with a list of LiuyanItem20161229, three int fields and
 * a main_id string, on top of EntityWrapperLy. Each accessor just reads or writes one field, so no
 * code here links info to the list, and either can be set without the other.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;

import java.io.Serializable;
import java.util.List;

public class ZhenxinhuadamaoxianDetailWrapper extends EntityWrapperLy implements Serializable {

    private int all_page;
    private int page;
    private int all_num;
    /**
     * Kept as a String; nothing here parses or validates it.
     */
    private String main_id;
    private Liuyan20161229 info;
    private List<LiuyanItem20161229> list;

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

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public Liuyan20161229 getInfo() {
        return info;
    }

    public void setInfo(Liuyan20161229 info) {
        this.info = info;
    }

    public List<LiuyanItem20161229> getList() {
        return list;
    }

    public void setList(List<LiuyanItem20161229> list) {
        this.list = list;
    }
}
