/*
 * Holds one entry of the action list carried by PhotoWallDataModel, as eleven String fields with a
 * plain getter and setter each. Every value, including ones such as hots and floor_id, is kept as
 * text, so any numeric use needs parsing by the caller. Setters store whatever they get without
 * checks, and a field never set reads back as null.
 */
package com.xj.saikenew.newdemand.model.photowall;

import java.io.Serializable;

/**
 * Serializable with no declared serial version, so Java derives one from the class structure, and
 * adding, removing or retyping a field changes it.
 */
public class PhotoWallActionlistModel implements Serializable {


    private String id;
    private String ascene;
    private String hots;
    private String rules;
    private String islove;
    private String flag;
    private String jump;
    private String aname;
    private String aicon;
    private String qjump;
    private String floor_id;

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

    public String getQjump() {
        return qjump;
    }

    public void setQjump(String qjump) {
        this.qjump = qjump;
    }

    public String getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(String floor_id) {
        this.floor_id = floor_id;
    }
}
