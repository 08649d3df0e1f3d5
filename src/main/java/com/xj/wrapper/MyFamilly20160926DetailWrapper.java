/*
 * Holds one user's detail view: the recommending user, the user's own UserInfo, a
 * family-membership flag and a list of FamillyBgImag background images. All values are set and
 * read through plain accessors that store references as given.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.xj.model.FamillyBgImag;

import java.io.Serializable;
import java.util.List;

/**
 * 18家用户详情(包括背景图)
 */
public class MyFamilly20160926DetailWrapper extends EntityWrapperLy implements Serializable {
    private UserInfo tjuser;//推荐人
    private UserInfo userinfo;//用户信息
    /**
     * An int flag rather than a boolean; it reads 0 until setIsfamily is called, so an unset flag
     * cannot be told apart from a stored 0.
     */
    private int isfamily; //是否加入了18家
    /**
     * Null until setImg runs; the list reference is kept as passed in.
     */
    private List<FamillyBgImag> img; //背景图片

    public UserInfo getTjuser() {
        return tjuser;
    }

    public void setTjuser(UserInfo tjuser) {
        this.tjuser =tjuser;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo =userinfo;
    }

    public int getIsfamily() {
        return isfamily;
    }

    public void setIsfamily(int isfamily) {
        this.isfamily =isfamily;
    }

    public List<FamillyBgImag> getImg() {
        return img;
    }

    public void setImg(List<FamillyBgImag> img) {
        this.img =img;
    }
}
