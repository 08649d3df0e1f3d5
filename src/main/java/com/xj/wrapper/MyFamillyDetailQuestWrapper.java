/*
 * Holds the screen data for a household question: two lists of GuangGao adverts, the left and
 * right UserDetail users and the current Question. Each accessor reads or writes one field, with
 * no defaults or checks.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.GuangGao;
import com.xj.model.Question;
import com.xj.model.UserDetail;

import java.io.Serializable;
import java.util.List;

/**
 * 18家未提问提醒wrapper
 */
public class MyFamillyDetailQuestWrapper extends EntityWrapperLy implements Serializable {
    /**
     * Second advert list, separate from advert_gm; this field has no comment of its own, and the
     * class gives it no extra handling.
     */
    private List<GuangGao> advert_hd;
    private List<GuangGao> advert_gm;//左右广告
    /**
     * left_user and right_user are independent UserDetail references, each null until its setter
     * is called.
     */
    private UserDetail left_user;//左符
    private UserDetail right_user;//右符
    /**
     * Null when no question has been set.
     */
    private Question question; //当前提问详情

    public List<GuangGao> getAdvert_gm() {
        return advert_gm;
    }

    public void setAdvert_gm(List<GuangGao> advert_gm) {
        this.advert_gm =advert_gm;
    }

    public List<GuangGao> getAdvert_hd() {
        return advert_hd;
    }

    public void setAdvert_hd(List<GuangGao> advert_hd) {
        this.advert_hd =advert_hd;
    }

    public UserDetail getLeft_user() {
        return left_user;
    }

    public void setLeft_user(UserDetail left_user) {
        this.left_user =left_user;
    }

    public UserDetail getRight_user() {
        return right_user;
    }

    public void setRight_user(UserDetail right_user) {
        this.right_user =right_user;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question =question;
    }
}
