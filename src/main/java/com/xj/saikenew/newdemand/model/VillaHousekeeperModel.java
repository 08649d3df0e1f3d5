/*
 * Serializable holder for the housekeeper shown in a room, nested as VillaDataModel.housekeeper.
 * Every field is a String with an hk_ prefix, read and written through plain accessors that do no
 * checks or conversion. Three fields hold alternative tip texts, and the caller picks which one to
 * show.
 */
package com.xj.saikenew.newdemand.model;

import java.io.Serializable;

public class VillaHousekeeperModel implements Serializable {
    private String hk_name;//管家名称
    private String hk_thumb;//管家头像
    /**
     * Star rating kept as text. Callers must parse it before any numeric use.
     */
    private String hk_star;//星级
    private String hk_character;//人物特色标签
    private String hk_identity;//身份
    private String hk_memo;//备注个性签名
    /**
     * hk_normaltip, hk_goodfriendtip and hk_normalfriendtip are separate strings. Any of them may
     * be null if unset.
     */
    private String hk_normaltip;//长时间未到家自动场景
    private String hk_goodfriendtip;//情侣在家关怀语句
    private String hk_normalfriendtip;//情侣不在家关怀语句

    public String getHk_name() {
        return hk_name;
    }

    public void setHk_name(String hk_name) {
        this.hk_name = hk_name;
    }

    public String getHk_thumb() {
        return hk_thumb;
    }

    public void setHk_thumb(String hk_thumb) {
        this.hk_thumb = hk_thumb;
    }

    public String getHk_star() {
        return hk_star;
    }

    public void setHk_star(String hk_star) {
        this.hk_star = hk_star;
    }

    public String getHk_character() {
        return hk_character;
    }

    public void setHk_character(String hk_character) {
        this.hk_character = hk_character;
    }

    public String getHk_identity() {
        return hk_identity;
    }

    public void setHk_identity(String hk_identity) {
        this.hk_identity = hk_identity;
    }

    public String getHk_memo() {
        return hk_memo;
    }

    public void setHk_memo(String hk_memo) {
        this.hk_memo = hk_memo;
    }

    public String getHk_normaltip() {
        return hk_normaltip;
    }

    public void setHk_normaltip(String hk_normaltip) {
        this.hk_normaltip = hk_normaltip;
    }

    public String getHk_goodfriendtip() {
        return hk_goodfriendtip;
    }

    public void setHk_goodfriendtip(String hk_goodfriendtip) {
        this.hk_goodfriendtip = hk_goodfriendtip;
    }

    public String getHk_normalfriendtip() {
        return hk_normalfriendtip;
    }

    public void setHk_normalfriendtip(String hk_normalfriendtip) {
        this.hk_normalfriendtip = hk_normalfriendtip;
    }
}
