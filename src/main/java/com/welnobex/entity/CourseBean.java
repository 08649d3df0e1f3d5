/*
 * Carries one course record as private String fields, each with a getter and a setter and no other
 * logic. Prices, counts and times are all text, so callers must parse them before any arithmetic
 * or comparison. Every field starts null, and setters store values without checks.
 */
package com.welnobex.entity;

/**
 * The implicit public no-argument constructor lets reflective tools create the bean and then fill
 * it through the setters. With no equals override, two instances holding the same values are still
 * unequal.
 */
public class CourseBean {

    private String id;
    private String uid;
    private String title;
    private String introduce;
    private String lable;
    /**
     * alreadysaidnum and paycount are counts kept as text. Integer.parseInt("3") gives 3, but a
     * null or non-numeric value throws, so callers must handle that case.
     */
    private String alreadysaidnum;
    private String study;
    private String type;
    private String resources;
    /**
     * price, price1, price2, price3 and specialprice are five independent fields. No getter falls
     * back from one to another, so getPrice() returns only what setPrice stored, even when price1
     * is set.
     */
    private String price;
    private String price3;
    private String price2;
    private String price1;
    private String specialprice;
    private String createtime;
    /**
     * The accessors getStauts and setStauts follow this spelling, so reflection reports the
     * property as stauts.
     */
    private String stauts;
    private String tuijian;
    private String famousteacher;
    private String specialsubject;
    private String img;
    /**
     * limitedstarttime and limitedendtime are unvalidated text. Nothing checks that the start
     * comes before the end, and ordering them requires parsing both values.
     */
    private String limitedstarttime;
    private String limitedendtime;
    private String limitedstatus;
    private String specialsubjectname;
    private String luntuijian;
    private String zztitle;
    private String shiting;
    private String paycount;
    private String username;
    /**
     * The Introspector leaves a name unchanged when its first two letters are upper case, so
     * getINDUSTRY_NAME maps to the property INDUSTRY_NAME. By contrast, getUid maps to uid.
     */
    private String INDUSTRY_NAME;
    private String image_url;
    private String ismianfei;

    /**
     * The ismianfei accessors come before the others, but the order of methods has no effect on
     * behaviour.
     */
    public String getIsmianfei() {
        return ismianfei;
    }

    public void setIsmianfei(String ismianfei) {
        this.ismianfei = ismianfei;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getAlreadysaidnum() {
        return alreadysaidnum;
    }

    public void setAlreadysaidnum(String alreadysaidnum) {
        this.alreadysaidnum = alreadysaidnum;
    }

    public String getStudy() {
        return study;
    }

    public void setStudy(String study) {
        this.study = study;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice3() {
        return price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getSpecialprice() {
        return specialprice;
    }

    public void setSpecialprice(String specialprice) {
        this.specialprice = specialprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getStauts() {
        return stauts;
    }

    public void setStauts(String stauts) {
        this.stauts = stauts;
    }

    public String getTuijian() {
        return tuijian;
    }

    public void setTuijian(String tuijian) {
        this.tuijian = tuijian;
    }

    public String getFamousteacher() {
        return famousteacher;
    }

    public void setFamousteacher(String famousteacher) {
        this.famousteacher = famousteacher;
    }

    public String getSpecialsubject() {
        return specialsubject;
    }

    public void setSpecialsubject(String specialsubject) {
        this.specialsubject = specialsubject;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLimitedstarttime() {
        return limitedstarttime;
    }

    public void setLimitedstarttime(String limitedstarttime) {
        this.limitedstarttime = limitedstarttime;
    }

    public String getLimitedendtime() {
        return limitedendtime;
    }

    public void setLimitedendtime(String limitedendtime) {
        this.limitedendtime = limitedendtime;
    }

    public String getLimitedstatus() {
        return limitedstatus;
    }

    public void setLimitedstatus(String limitedstatus) {
        this.limitedstatus = limitedstatus;
    }

    public String getSpecialsubjectname() {
        return specialsubjectname;
    }

    public void setSpecialsubjectname(String specialsubjectname) {
        this.specialsubjectname = specialsubjectname;
    }

    public String getLuntuijian() {
        return luntuijian;
    }

    public void setLuntuijian(String luntuijian) {
        this.luntuijian = luntuijian;
    }

    public String getZztitle() {
        return zztitle;
    }

    public void setZztitle(String zztitle) {
        this.zztitle = zztitle;
    }

    public String getShiting() {
        return shiting;
    }

    public void setShiting(String shiting) {
        this.shiting = shiting;
    }

    public String getPaycount() {
        return paycount;
    }

    public void setPaycount(String paycount) {
        this.paycount = paycount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getINDUSTRY_NAME() {
        return INDUSTRY_NAME;
    }

    public void setINDUSTRY_NAME(String INDUSTRY_NAME) {
        this.INDUSTRY_NAME = INDUSTRY_NAME;
    }

    /**
     * Returns the stored image_url reference unchanged, or null if setImage_url was never called.
     */
    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
