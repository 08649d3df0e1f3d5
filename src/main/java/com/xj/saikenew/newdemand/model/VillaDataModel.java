/*
 * Serializable payload of the room page, held under VillaModel.data, tying together the action
 * list, base data, lover, roomer and housekeeper objects with page-level flags and link strings.
 * Flags use mixed types: havelove is a String while isfamily and cando are ints, so each is
 * compared in its own type. The accessors only store and return references, with no defaults or
 * checks.
 */
package com.xj.saikenew.newdemand.model;

import java.io.Serializable;
import java.util.List;

public class VillaDataModel implements Serializable {
    /**
     * Each element is a VillaActionlistModel. The field is null rather than empty when never set.
     */
    private List<VillaActionlistModel> actionlist;//动作列表
    private VillaBaseModel base;//基础数据
    private String title;//动态页面标题
    /**
     * Stored as text, so a test for the value 2 must use "2".equals(havelove), not a numeric
     * comparison.
     */
    private String havelove;//是否为情侣房：0：否，1不是，但是有情侣数据，2.是
    private String loves;//情感度
    /**
     * isfamily and cando are primitive ints that default to 0 when unset, which also matches the 0
     * flag value.
     */
    private int isfamily;//是否为家庭房
    private VillaLoverModel lover;//爱人
    private int cando;//是否可以开启动作
    private VillaRoomerModel roomer;//人物信息
    private String scenebg;//场景底图
    /**
     * left_url and right_url are separate link strings for the two buttons, and either may be
     * null.
     */
    private String left_url;//主人按钮点击链接
    private String right_url;//爱人按钮点击链接
    /**
     * Null unless set, so it must be checked before its hk_ fields are read.
     */
    private VillaHousekeeperModel housekeeper;

    public VillaHousekeeperModel getHousekeeper() {
        return housekeeper;
    }

    public void setHousekeeper(VillaHousekeeperModel housekeeper) {
        this.housekeeper = housekeeper;
    }
    public String getLeft_url() {
        return left_url;
    }

    public void setLeft_url(String left_url) {
        this.left_url = left_url;
    }

    public String getRight_url() {
        return right_url;
    }

    public void setRight_url(String right_url) {
        this.right_url = right_url;
    }
    public List<VillaActionlistModel> getActionlist() {
        return actionlist;
    }

    public void setActionlist(List<VillaActionlistModel> actionlist) {
        this.actionlist = actionlist;
    }

    public VillaBaseModel getBase() {
        return base;
    }

    public void setBase(VillaBaseModel base) {
        this.base = base;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHavelove() {
        return havelove;
    }

    public void setHavelove(String havelove) {
        this.havelove = havelove;
    }

    public int getIsfamily() {
        return isfamily;
    }

    public void setIsfamily(int isfamily) {
        this.isfamily = isfamily;
    }

    public String getLoves() {
        return loves;
    }

    public void setLoves(String loves) {
        this.loves = loves;
    }

    public VillaLoverModel getLover() {
        return lover;
    }

    public void setLover(VillaLoverModel lover) {
        this.lover = lover;
    }
    public int getCando() {
        return cando;
    }

    public void setCando(int cando) {
        this.cando = cando;
    }

    public VillaRoomerModel getRoomer() {
        return roomer;
    }

    public void setRoomer(VillaRoomerModel roomer) {
        this.roomer = roomer;
    }

    public String getScenebg() {
        return scenebg;
    }

    public void setScenebg(String scenebg) {
        this.scenebg = scenebg;
    }
}
