/*
 * Holds one user's detail data as a UserDetail in data, plus three lists: newwish of MyWishV1,
 * wishlist of TaWish and albums of XiangceInfo. It also keeps a user_token string, and every field
 * has a plain getter and setter on top of EntityWrapperLy.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.MyWishV1;
import com.xj.model.TaWish;
import com.xj.model.UserDetail;
import com.xj.model.XiangceInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts null, so each getter returns null until its setter runs. Each setter stores
 * the caller's own reference, so later edits to a passed list show through the getter.
 */
public class UserDetailWrapper extends EntityWrapperLy implements Serializable {
    private List<MyWishV1>newwish;

    private List<TaWish> wishlist;
    private List<XiangceInfo> albums;
    private String user_token;
    private UserDetail data;

    public List<MyWishV1> getNewwish() {
        return newwish;
    }

    public void setNewwish(List<MyWishV1> newwish) {
        this.newwish = newwish;
    }

    public List<TaWish> getWishlist() {
        return wishlist;
    }

    public void setWishlist(List<TaWish> wishlist) {
        this.wishlist = wishlist;
    }

    public List<XiangceInfo> getAlbums() {
        return albums;
    }

    public void setAlbums(List<XiangceInfo> albums) {
        this.albums = albums;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public UserDetail getData() {
        return data;
    }

    public void setData(UserDetail data) {
        this.data = data;
    }
}
