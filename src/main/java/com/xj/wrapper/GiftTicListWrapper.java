/*
 * Combines summary values with one page of GiftTc entries in an EntityWrapperLy subclass, with a
 * plain getter and setter for each field. The yest_ and present_ values and account and
 * had_account are Strings, while page, all_page, total, all_num and each_num are ints. No method
 * converts between them or checks that they agree.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.GiftTc;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftTicListWrapper extends EntityWrapperLy implements Serializable {
    /**
     * These summary values are Strings, so null means never set. Any sum or comparison needs the
     * caller to parse the text first.
     */
    private String yest_present;
    private String yest_zuan;
    private String yest_tc;
    private String account;
    private String had_account;
    private String present_num;
    private String present_zuan;
    private String present_ccheng;
    private int page;
    private int all_page;
    /**
     * Declared as ArrayList rather than List, so setList accepts only ArrayList instances and
     * getList hands back the same ArrayList.
     */
    private ArrayList<GiftTc> list;
    /**
     * total, all_num and each_num are independent ints. Nothing derives one from another, for
     * example all_page from all_num and each_num, so each holds exactly what was set, or 0 when
     * unset.
     */
    private int total;
    private int all_num;
    private int each_num;

    public String getYest_present() {
        return yest_present;
    }

    public void setYest_present(String yest_present) {
        this.yest_present = yest_present;
    }

    public String getYest_zuan() {
        return yest_zuan;
    }

    public void setYest_zuan(String yest_zuan) {
        this.yest_zuan = yest_zuan;
    }

    public String getYest_tc() {
        return yest_tc;
    }

    public void setYest_tc(String yest_tc) {
        this.yest_tc = yest_tc;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getAll_num() {
        return all_num;
    }

    public void setAll_num(int all_num) {
        this.all_num = all_num;
    }

    public int getEach_num() {
        return each_num;
    }

    public void setEach_num(int each_num) {
        this.each_num = each_num;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getHad_account() {
        return had_account;
    }

    public void setHad_account(String had_account) {
        this.had_account = had_account;
    }

    public String getPresent_num() {
        return present_num;
    }

    public void setPresent_num(String present_num) {
        this.present_num = present_num;
    }

    public String getPresent_zuan() {
        return present_zuan;
    }

    public void setPresent_zuan(String present_zuan) {
        this.present_zuan = present_zuan;
    }

    public String getPresent_ccheng() {
        return present_ccheng;
    }

    public void setPresent_ccheng(String present_ccheng) {
        this.present_ccheng = present_ccheng;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getAll_page() {
        return all_page;
    }

    public void setAll_page(int all_page) {
        this.all_page = all_page;
    }

    public ArrayList<GiftTc> getList() {
        return list;
    }

    public void setList(ArrayList<GiftTc> list) {
        this.list = list;
    }
}
