/*
 * Holds three UserDetail references named right_user, tjuser and userinfo, with a relation_name
 * String, an isfamily int and a list of FamillyBgImag. Each field sits behind a plain getter and
 * setter on an EntityWrapperLy subclass.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.FamillyBgImag;
import com.xj.model.UserDetail;

import java.io.Serializable;
import java.util.List;

public class HerAndDetailWrapper2 extends EntityWrapperLy implements Serializable {

    private UserDetail right_user;
    private String relation_name;
    private UserDetail tjuser;
    /**
     * isfamily is an int, so it reads as 0 when unset, and any other number passes through
     * unchecked.
     */
    private int isfamily;
    private UserDetail userinfo;
    /**
     * img is returned as the stored list itself and is null until setImg runs. The three
     * UserDetail fields are likewise null until they are set.
     */
    private List<FamillyBgImag> img;


    public UserDetail getRight_user() {
        return right_user;
    }

    public void setRight_user(UserDetail right_user) {
        this.right_user = right_user;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public void setRelation_name(String relation_name) {
        this.relation_name = relation_name;
    }

    public UserDetail getTjuser() {
        return tjuser;
    }

    public void setTjuser(UserDetail tjuser) {
        this.tjuser = tjuser;
    }

    public int getIsfamily() {
        return isfamily;
    }

    public void setIsfamily(int isfamily) {
        this.isfamily = isfamily;
    }

    public UserDetail getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserDetail userinfo) {
        this.userinfo = userinfo;
    }

    public List<FamillyBgImag> getImg() {
        return img;
    }

    public void setImg(List<FamillyBgImag> img) {
        this.img = img;
    }

}
