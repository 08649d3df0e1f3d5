/*
 * Gathers a UserInfo, one XuniHouse in housemax, a list of HouseV3 in houselist, the ints
 * isdiamond and housenum, and the strings house_uid and back_android.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.xj.model.HouseV3;
import com.xj.model.XuniHouse;

import java.io.Serializable;
import java.util.List;

public class XuniFamillyWrapper_v3 extends EntityWrapperLy implements Serializable{
    /**
     * isdiamond and housenum are ints that default to 0; nothing here checks housenum against the
     * size of houselist.
     */
    private int isdiamond;

    public int getIsdiamond() {
        return isdiamond;
    }

    public void setIsdiamond(int isdiamond) {
        this.isdiamond = isdiamond;
    }

    private int housenum;

    public int getHousenum() {
        return housenum;
    }

    public void setHousenum(int housenum) {
        this.housenum = housenum;
    }

    public String getHouse_uid() {
        return house_uid;
    }

    public void setHouse_uid(String house_uid) {
        this.house_uid = house_uid;
    }

    private String house_uid;//领取房子时需传的参数，house_uid即可跳转
    private String back_android;//背景图

    public String getBack_android() {
        return back_android;
    }

    public void setBack_android(String back_android) {
        this.back_android = back_android;
    }

    /**
     * UserInfo comes from com.ly.model, not from com.xj.model like the house types.
     */
    private UserInfo userinfo;
    /**
     * housemax is an XuniHouse while houselist holds HouseV3, so the single entry and the list
     * entries are different types and cannot be mixed.
     */
    private XuniHouse housemax;

    public XuniHouse getHousemax() {
        return housemax;
    }

    public void setHousemax(XuniHouse housemax) {
        this.housemax = housemax;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }
    private List<HouseV3>houselist;
    public List<HouseV3> getHouselist() {
        return houselist;
    }

    public void setHouselist(List<HouseV3> houselist) {
        this.houselist = houselist;
    }
}
