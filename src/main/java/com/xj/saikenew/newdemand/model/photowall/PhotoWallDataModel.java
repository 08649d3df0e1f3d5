/*
 * Wraps one photo wall response: a base profile and a login profile with the same field set, a
 * list of actions and a media list, plus scalar values such as the title and the loves count. Like
 * its nested models, it only stores and returns what its setters receive.
 */
package com.xj.saikenew.newdemand.model.photowall;

import com.xj.model.SceneMediaModel;

import java.io.Serializable;
import java.util.List;

public class PhotoWallDataModel implements Serializable{


    private PhotoWallBaseModel base;
    private String scenebg;
    private int cando;
    private String title;
    private int loves;
    /**
     * havelove is a String while loves and isfamily are int, so a missing isfamily reads as 0 but
     * a missing havelove reads as null.
     */
    private String havelove;
    private int isfamily;
    private List<SceneMediaModel> medialist;
    /**
     * Both lists are stored and returned by reference, not copied, and are null until set.
     */
    private List<PhotoWallActionlistModel> actionlist;

    public String getScenebg() {
        return scenebg;
    }

    public void setScenebg(String scenebg) {
        this.scenebg = scenebg;
    }

    public PhotoWallBaseModel getBase() {
        return base;
    }

    public void setBase(PhotoWallBaseModel base) {
        this.base = base;
    }

    public PhotoWallLoginModel getLogin() {
        return login;
    }

    public void setLogin(PhotoWallLoginModel login) {
        this.login = login;
    }

    /**
     * Although it is declared below its accessors, this field works like the others, because a
     * field's position in a Java class does not affect access.
     */
    private PhotoWallLoginModel login;

    public List<SceneMediaModel> getMedialist() {
        return medialist;
    }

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

    public void setActionlist(List<PhotoWallActionlistModel> actionlist) {
        this.actionlist = actionlist;
    }

}
