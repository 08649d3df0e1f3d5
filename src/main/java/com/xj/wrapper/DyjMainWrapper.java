/*
 * Carries a user's profile values plus one ChongWu and four DayingjiaFangwu objects, each behind a
 * plain getter and setter on a Serializable subclass of EntityWrapperLy. The accessors store and
 * return values unchanged with no null checks, so absent objects read back as null and unset ints
 * as 0. Serializing it also serializes userpet and all four DayingjiaFangwu fields.
 */
package com.xj.wrapper;

import com.ly.model.ChongWu;
import com.ly.net.EntityWrapperLy;
import com.xj.model.DayingjiaFangwu;

import java.io.Serializable;

public class DyjMainWrapper extends EntityWrapperLy implements Serializable{
    private String house_uid;
    private String user_name;
    private String image_url;
    private int wishtree;
    private int gender;
    private String gender_name;
    private String member_id;
    private int iszan;
    private int zans;
    private int isguanzhu;
    private int isdiamond;
    private int guanxi;
    /**
     * have_pet is an int kept apart from userpet. Nothing here makes the two agree, so a caller
     * reading userpet should still check it for null.
     */
    private int have_pet;
    private ChongWu userpet;
    /**
     * fangwu, nongchang, zhaoyao and haidao are four independent references of one type. If a
     * caller passes the same object to more than one setter, a change made through one getter is
     * seen through the others.
     */
    private DayingjiaFangwu fangwu;
    private DayingjiaFangwu nongchang;
    private DayingjiaFangwu zhaoyao;
    private DayingjiaFangwu haidao;
    public int getHave_pet() {
        return have_pet;
    }
    public void setHave_pet(int have_pet) {
        this.have_pet = have_pet;
    }
    public ChongWu getUserpet() {
        return userpet;
    }
    public void setUserpet(ChongWu userpet) {
        this.userpet = userpet;
    }
    public String getHouse_uid() {
        return house_uid;
    }
    public void setHouse_uid(String house_uid) {
        this.house_uid = house_uid;
    }
    public String getUser_name() {
        return user_name;
    }
    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
    public String getImage_url() {
        return image_url;
    }
    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
    public int getWishtree() {
        return wishtree;
    }
    public void setWishtree(int wishtree) {
        this.wishtree = wishtree;
    }
    public int getGender() {
        return gender;
    }
    public void setGender(int gender) {
        this.gender = gender;
    }
    public String getGender_name() {
        return gender_name;
    }
    public void setGender_name(String gender_name) {
        this.gender_name = gender_name;
    }
    public String getMember_id() {
        return member_id;
    }
    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
    public int getIszan() {
        return iszan;
    }
    public void setIszan(int iszan) {
        this.iszan = iszan;
    }
    public int getZans() {
        return zans;
    }
    public void setZans(int zans) {
        this.zans = zans;
    }
    public int getIsguanzhu() {
        return isguanzhu;
    }
    public void setIsguanzhu(int isguanzhu) {
        this.isguanzhu = isguanzhu;
    }
    public int getIsdiamond() {
        return isdiamond;
    }
    public void setIsdiamond(int isdiamond) {
        this.isdiamond = isdiamond;
    }
    public int getGuanxi() {
        return guanxi;
    }
    public void setGuanxi(int guanxi) {
        this.guanxi = guanxi;
    }
    public DayingjiaFangwu getFangwu() {
        return fangwu;
    }
    public void setFangwu(DayingjiaFangwu fangwu) {
        this.fangwu = fangwu;
    }
    public DayingjiaFangwu getNongchang() {
        return nongchang;
    }
    public void setNongchang(DayingjiaFangwu nongchang) {
        this.nongchang = nongchang;
    }
    public DayingjiaFangwu getZhaoyao() {
        return zhaoyao;
    }
    public void setZhaoyao(DayingjiaFangwu zhaoyao) {
        this.zhaoyao = zhaoyao;
    }
    public DayingjiaFangwu getHaidao() {
        return haidao;
    }
    public void setHaidao(DayingjiaFangwu haidao) {
        this.haidao = haidao;
    }
}
