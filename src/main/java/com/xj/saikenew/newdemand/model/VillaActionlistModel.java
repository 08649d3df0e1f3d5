/*
 * Serializable holder for one entry of a room's action list, which VillaDataModel keeps as a List.
 * Each field is a String, including the numeric-looking hots and the flag-like islove, so callers
 * parse or compare them as text. The accessors only store and return values.
 */
package com.xj.saikenew.newdemand.model;

import java.io.Serializable;

//房间动作列表
public class VillaActionlistModel implements Serializable {
    /**
     * id, hots and islove are text. A check such as hots being zero must compare against "0" or
     * parse it first.
     */
    private String id;//动作ID
    private String ascene;//动作场景
    private String hots;//热血
    private String rules;//规则
    private String islove;//是否开启情感度
    private String flag;//动作标识词
    private String jump;//动作跳转layout
    private String aname;//动作名称
    private String aicon;//动作按钮icon

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAscene() {
        return ascene;
    }

    public void setAscene(String ascene) {
        this.ascene = ascene;
    }

    public String getHots() {
        return hots;
    }

    public void setHots(String hots) {
        this.hots = hots;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getIslove() {
        return islove;
    }

    public void setIslove(String islove) {
        this.islove = islove;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getAicon() {
        return aicon;
    }

    public void setAicon(String aicon) {
        this.aicon = aicon;
    }

    /**
     * Declared after the accessors above but handled the same way. It is a plain String with no
     * default.
     */
    private String qjump;//热血为0时，进行跳转

    public String getQjump() {
        return qjump;
    }

    public void setQjump(String qjump) {
        this.qjump = qjump;
    }

    /**
     * Null until set, like every other String field here.
     */
    private String floor_id;
    public String getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(String floor_id) {
        this.floor_id = floor_id;
    }
}
