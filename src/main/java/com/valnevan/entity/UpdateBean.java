/*
 * Carries an app update description as nine String properties, on top of whatever BaseEntity
 * supplies, with plain getters and setters that do no validation or conversion.
 */
package com.valnevan.entity;

import org.pelvenix.entity.BaseEntity;

public class UpdateBean extends BaseEntity {

    /**
     * Values that look numeric or boolean, such as versionCode and isupdate, are kept as text, so
     * a caller comparing versions or testing the flag must parse them first; a field absent from
     * the source stays null.
     */
    private String versionCode;
    private String versionName;
    private String info;
    private String downurl;
    private String isupdate;
    private String downpage;
    private String mage_url;
    private String jumpurl;
    private String jumptype;

    /**
     * Each getter returns the stored reference unchanged, and each setter accepts null.
     */
    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDownurl() {
        return downurl;
    }

    public void setDownurl(String downurl) {
        this.downurl = downurl;
    }

    public String getIsupdate() {
        return isupdate;
    }

    public void setIsupdate(String isupdate) {
        this.isupdate = isupdate;
    }

    public String getDownpage() {
        return downpage;
    }

    public void setDownpage(String downpage) {
        this.downpage = downpage;
    }

    public String getMage_url() {
        return mage_url;
    }

    public void setMage_url(String mage_url) {
        this.mage_url = mage_url;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public String getJumptype() {
        return jumptype;
    }

    public void setJumptype(String jumptype) {
        this.jumptype = jumptype;
    }
}
