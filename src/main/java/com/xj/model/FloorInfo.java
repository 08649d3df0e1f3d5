/*
 * Holds one floor entry as eight String fields with getter/setter pairs and extends BaseModel.
 * Nothing is parsed or checked, so each field stays null until its setter runs.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class FloorInfo extends BaseModel{

    /**
     * floor_id is a String here, while FansModel.DataBean.ActionlistBean stores floor_id as an
     * int, so comparing the two needs a conversion that fails on non-numeric text.
     */
    private String floor_id;
    private String floor_name;
    private String live_uid;
    private String live_username;
    private String relation;
    private String owner_imgurl;
    private String live_image_url;
    private String jumpurl;

    public String getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(String floor_id) {
        this.floor_id = floor_id;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public String getLive_uid() {
        return live_uid;
    }

    public void setLive_uid(String live_uid) {
        this.live_uid = live_uid;
    }

    public String getLive_username() {
        return live_username;
    }

    public void setLive_username(String live_username) {
        this.live_username = live_username;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getOwner_imgurl() {
        return owner_imgurl;
    }

    public void setOwner_imgurl(String owner_imgurl) {
        this.owner_imgurl = owner_imgurl;
    }

    public String getLive_image_url() {
        return live_image_url;
    }

    public void setLive_image_url(String live_image_url) {
        this.live_image_url = live_image_url;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }
}
