/*
 * Serializable holder for one wall screen's data: base and login models, a background string, a
 * like count and like flag, a family flag, a title, liking users, media items and a cando int.
 * Setters store values unchanged and getters return them, with no checks or derived state.
 */
package com.xj.saikenew.newdemand.model.videowall;

import com.xj.model.SceneMediaModel;
import com.xj.saikenew.newdemand.model.VillaBaseModel;
import com.xj.saikenew.newdemand.model.photowall.PhotoWallActionlistModel;
import com.xj.saikenew.newdemand.model.photowall.PhotoWallLoginModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also walks every referenced model and list element, so each must be
 * serializable or writing fails.
 */
public class VideoWallDataModel implements Serializable {
    private VillaBaseModel base;
    private String scenebg;
    private PhotoWallLoginModel login;

    /**
     * Unset int fields read as 0, while string, model and list fields read as null.
     */
    private int loves;
    private String havelove;
    private int isfamily;
    private String title;
    private List<PhotoWallActionlistModel> actionlist;//点赞用户
    private List<SceneMediaModel> medialist;
    private int cando;

    public String getScenebg() {
        return scenebg;
    }

    public void setScenebg(String scenebg) {
        this.scenebg = scenebg;
    }

    public VillaBaseModel getBase() {
        return base;
    }

    public void setBase(VillaBaseModel base) {
        this.base = base;
    }

    public PhotoWallLoginModel getLogin() {
        return login;
    }

    public void setLogin(PhotoWallLoginModel login) {
        this.login = login;
    }

    public List<SceneMediaModel> getMedialist() {
        return medialist;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show through here.
     */
    public void setMedialist(List<SceneMediaModel> medialist) {
        this.medialist = medialist;
    }

    public int getCando() {
        return cando;
    }

    public void setCando(int cando) {
        this.cando = cando;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLoves() {
        return loves;
    }

    public void setLoves(int loves) {
        this.loves = loves;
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

    public List<PhotoWallActionlistModel> getActionlist() {
        return actionlist;
    }

    /**
     * Stored by reference like medialist, and null is accepted.
     */
    public void setActionlist(List<PhotoWallActionlistModel> actionlist) {
        this.actionlist = actionlist;
    }
}
