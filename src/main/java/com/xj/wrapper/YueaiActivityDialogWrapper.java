/*
 * Groups two UserDetail values and one Question on top of EntityWrapperLy, each reached through a
 * plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Question;
import com.xj.model.UserDetail;

import java.io.Serializable;

/**
 * 相亲左右给出的题目
 */
public class YueaiActivityDialogWrapper extends EntityWrapperLy implements Serializable {

    /**
     * left_user and right_user are separate fields with no check between them, so both may be set
     * to the same object or left null.
     */
    private UserDetail left_user;
    private UserDetail right_user;
    private Question question;
    public UserDetail getLeft_user() {
        return left_user;
    }
    public void setLeft_user(UserDetail left_user) {
        this.left_user = left_user;
    }
    public UserDetail getRight_user() {
        return right_user;
    }
    public void setRight_user(UserDetail right_user) {
        this.right_user = right_user;
    }
    public Question getQuestion() {
        return question;
    }
    public void setQuestion(Question question) {
        this.question = question;
    }



}
