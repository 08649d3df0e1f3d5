package com.xj.wrapper;

import com.ly.model.ChongWu;
import com.ly.net.EntityWrapperLy;
import com.xj.model.DayingjiaFangwu;
import com.xj.model.DyjUser;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one response's values as private fields, each with a getter and setter, in a Serializable
 * subclass of EntityWrapperLy. No method computes or checks anything: each setter stores its
 * argument as given, and each getter returns the stored number or reference, so nulls and any int
 * value pass straight through. Two DyjUser objects sit in left and right beside a flat set of user
 * fields, one ChongWu sits in userpet beside a petlist of them, and a DayingjiaFangwu sits in
 * scene_data. Nothing ties these values to one another.
 */
public class DyjCjWrapper extends EntityWrapperLy implements Serializable {
    /**
     * left and right are separate references. Setting one never changes the other, and both read
     * back null until their setters run.
     */
    private DyjUser left;
    private DyjUser right;
    /**
     * pingguo, shu and have_pet are ints, so a value that was never set reads back as 0. Callers
     * cannot tell a stored 0 from a field that was never set.
     */
    private int pingguo;
    private int shu;
    private int have_pet;
    /**
     * have_love is a String while have_pet is an int, so tests on the two need different
     * comparisons, and have_love can also be null.
     */
    private String have_love;
    private String love;
    private ChongWu userpet;
    /**
     * Java serialization of this object also writes left, right, userpet, scene_data and petlist.
     * It fails with NotSerializableException if any of their runtime classes is not Serializable.
     */
    private DayingjiaFangwu scene_data;
    public String getHave_love() {
        return have_love;
    }
    public void setHave_love(String have_love) {
        this.have_love = have_love;
    }
    public String getLove() {
        return love;
    }
    public void setLove(String love) {
        this.love = love;
    }
    public DayingjiaFangwu getScene_data() {
        return scene_data;
    }
    public void setScene_data(DayingjiaFangwu scene_data) {
        this.scene_data = scene_data;
    }
    public DyjUser getLeft() {
        return left;
    }
    public void setLeft(DyjUser left) {
        this.left = left;
    }
    public DyjUser getRight() {
        return right;
    }
    public void setRight(DyjUser right) {
        this.right = right;
    }
    public int getHave_pet() {
        return have_pet;
    }
    public void setHave_pet(int have_pet) {
        this.have_pet = have_pet;
    }
    public int getShu() {
        return shu;
    }
    public void setShu(int shu) {
        this.shu = shu;
    }
    private String city;
    public String getCity() {
        return city;
    }
    public int getPingguo() {
        return pingguo;
    }
    public void setPingguo(int pingguo) {
        this.pingguo = pingguo;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public int getOpen_scene_status() {
        return open_scene_status;
    }
    public void setOpen_scene_status(int open_scene_status) {
        this.open_scene_status = open_scene_status;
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
    public int getWishtree() {
        return wishtree;
    }
    public void setWishtree(int wishtree) {
        this.wishtree = wishtree;
    }
    public int getGuanxi() {
        return guanxi;
    }
    public void setGuanxi(int guanxi) {
        this.guanxi = guanxi;
    }
    public int getPay_num() {
        return pay_num;
    }
    public void setPay_num(int pay_num) {
        this.pay_num = pay_num;
    }
    public ChongWu getUserpet() {
        return userpet;
    }
    public void setUserpet(ChongWu userpet) {
        this.userpet = userpet;
    }
    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * object, and it is null until setPetlist runs.
     */
    public List<ChongWu> getPetlist() {
        return petlist;
    }
    public void setPetlist(List<ChongWu> petlist) {
        this.petlist = petlist;
    }
    /**
     * questioncurrent and questiontotal are Strings, so any arithmetic on them needs the caller to
     * parse them and to handle null or non-numeric text.
     */
    public String getQuestioncurrent() {
        return questioncurrent;
    }
    public void setQuestioncurrent(String questioncurrent) {
        this.questioncurrent = questioncurrent;
    }
    public String getQuestiontotal() {
        return questiontotal;
    }
    public void setQuestiontotal(String questiontotal) {
        this.questiontotal = questiontotal;
    }
    public String getTotalcharm() {
        return totalcharm;
    }
    public void setTotalcharm(String totalcharm) {
        this.totalcharm = totalcharm;
    }
    /**
     * These fields are declared after the accessors that use them. Java allows this, and it
     * changes nothing at runtime.
     */
    private int open_scene_status;
    private String house_uid;
    private String user_name;
    private String image_url;
    private int gender;
    private String gender_name;
    private String member_id;
    private int iszan;
    private int zans;
    private int isguanzhu;
    private int isdiamond;
    private int wishtree;
    private int guanxi;
    private int pay_num;
    private List<ChongWu> petlist;
    private String questioncurrent;
    private String questiontotal;
    private String totalcharm;
}
