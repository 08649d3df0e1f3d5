/*
 * Stores a grade, six int counters and one String, on top of whatever BaseModel supplies; each
 * accessor only reads or writes its own field. All ints start at 0 and xunlian starts at null.
 * Nothing here checks that had_num stays within need_num or allow_feed_num, so callers must
 * enforce any such range themselves.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Shuxing extends BaseModel {

    /**
     * The only String field in this class, and null until setXunlian is called.
     */
    private String xunlian;

    public String getXunlian() {
        return xunlian;
    }

    public void setXunlian(String xunlian) {
        this.xunlian = xunlian;
    }

    private int allow_feed_num;
    private int grade;
    private int had_num;
    private int need_num;
    private int had_bili;
    private int add_num;
    private int shownum;

    public int getAllow_feed_num() {
        return allow_feed_num;
    }

    public void setAllow_feed_num(int allow_feed_num) {
        this.allow_feed_num = allow_feed_num;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getHad_num() {
        return had_num;
    }

    public void setHad_num(int had_num) {
        this.had_num = had_num;
    }

    public int getNeed_num() {
        return need_num;
    }

    public void setNeed_num(int need_num) {
        this.need_num = need_num;
    }

    public int getHad_bili() {
        return had_bili;
    }

    public void setHad_bili(int had_bili) {
        this.had_bili = had_bili;
    }

    public int getAdd_num() {
        return add_num;
    }

    public void setAdd_num(int add_num) {
        this.add_num = add_num;
    }

    public int getShownum() {
        return shownum;
    }

    public void setShownum(int shownum) {
        this.shownum = shownum;
    }

}
