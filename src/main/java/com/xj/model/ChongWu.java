/*
 * Holds one pet's record: name, id and image, integer stats, four Shuxing attribute objects, a
 * title and two feeding counters. Every field is private with a plain getter and setter. No method
 * validates, clamps or derives a value, so each reads back exactly as last set.
 */
package com.xj.model;

import com.ly.model.BaseModel;

/**
 * 宠物model
 */

public class ChongWu extends BaseModel {

    /**
     * name : "宠物名称"
     * pid : "pid"
     * pet_type : 1
     * pet_grade : 1
     * pet_growth : 1
     * pet_power : 1
     * pet_lucky : 1
     * pet_charm : 1
     * pet_intently : 1
     * pet_img : "http://img.example/imgx.jpg"
     */

    private String name;
    private String pid;
    /**
     * The int stats default to 0, so a pet whose values were never set shows zeros rather than
     * failing.
     */
    private int pet_type;
    private int pet_grade;
    private int pet_growth;
    private int pet_power;
    private int pet_lucky;
    private int pet_charm;
    private int pet_intently;
    /**
     * Holds the image address as given; nothing here checks its form.
     */
    private String pet_img;

    private String pet_title;//星阶名称
    /**
     * Stored apart from feed_total; nothing here keeps the daily allowance at or below the total,
     * so neither value limits the other.
     */
    private int allow_feed_num;//今日允许喂养次数
    /**
     * The four Shuxing fields start null; their getters hand back the same object, so changing
     * what a getter returns changes this pet as well.
     */
    private Shuxing fangyu;
    private Shuxing gongji;
    private Shuxing shengming;
    private Shuxing jingyan;
    /**
     * 喜好文本
     */
    private String  xunlian;
    /**
     * 星级
     */
    private int pet_grade_shotype;
    /**
     * 总的可喂养的宠物次数
     */
    private int feed_total;
    public int getFeed_total() {
        return feed_total;
    }

    public void setFeed_total(int feed_total) {
        this.feed_total = feed_total;
    }

    public String getXunlian() {
        return xunlian;
    }

    public void setXunlian(String xunlian) {
        this.xunlian = xunlian;
    }
    /**
     * Kept separately from pet_grade; neither star value is computed from the other, so setting
     * one leaves the other unchanged.
     */
    public int getPet_grade_shotype() {
        return pet_grade_shotype;
    }

    public void setPet_grade_shotype(int pet_grade_shotype) {
        this.pet_grade_shotype = pet_grade_shotype;
    }


    public Shuxing getJingyan() {
        return jingyan;
    }

    public void setJingyan(Shuxing jingyan) {
        this.jingyan = jingyan;
    }

    public Shuxing getShengming() {
        return shengming;
    }

    public void setShengming(Shuxing shengming) {
        this.shengming = shengming;
    }

    public Shuxing getGongji() {
        return gongji;
    }

    public void setGongji(Shuxing gongji) {
        this.gongji = gongji;
    }

    public Shuxing getFangyu() {
        return fangyu;
    }

    public void setFangyu(Shuxing fangyu) {
        this.fangyu = fangyu;
    }
    public String getPet_title() {
        return pet_title;
    }

    public void setPet_title(String pet_title) {
        this.pet_title = pet_title;
    }

    public int getAllow_feed_num() {
        return allow_feed_num;
    }

    public void setAllow_feed_num(int allow_feed_num) {
        this.allow_feed_num = allow_feed_num;
    }
    /**
     * pid is a String while pet_type and the stats are ints, so ids keep any leading zeros or
     * letters as given.
     */
    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getPet_type() {
        return pet_type;
    }

    public void setPet_type(int pet_type) {
        this.pet_type = pet_type;
    }

    public int getPet_grade() {
        return pet_grade;
    }

    public void setPet_grade(int pet_grade) {
        this.pet_grade = pet_grade;
    }

    public int getPet_growth() {
        return pet_growth;
    }

    public void setPet_growth(int pet_growth) {
        this.pet_growth = pet_growth;
    }

    public int getPet_power() {
        return pet_power;
    }

    public void setPet_power(int pet_power) {
        this.pet_power = pet_power;
    }

    public int getPet_lucky() {
        return pet_lucky;
    }

    public void setPet_lucky(int pet_lucky) {
        this.pet_lucky = pet_lucky;
    }

    public int getPet_charm() {
        return pet_charm;
    }

    public void setPet_charm(int pet_charm) {
        this.pet_charm = pet_charm;
    }

    public int getPet_intently() {
        return pet_intently;
    }

    public void setPet_intently(int pet_intently) {
        this.pet_intently = pet_intently;
    }

    public String getPet_img() {
        return pet_img;
    }

    public void setPet_img(String pet_img) {
        this.pet_img = pet_img;
    }

    /**
     * name is declared first but its accessors come last; field and method order has no effect on
     * behavior.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
