/*
 * Holds the profile block that PhotoWallDataModel exposes through getBase: user text fields,
 * integer counters, a scene list and a nested PhotoWallHouseinfoModel. Each member is a private
 * field with a plain getter and setter, and no method checks, copies or derives anything, so
 * values come out exactly as they went in. PhotoWallLoginModel declares the same fields with the
 * same names and types, but neither type extends the other, so moving data between them means
 * copying each field.
 */
package com.xj.saikenew.newdemand.model.photowall;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization also writes the scenelist and houseinfo objects, so the runtime list and its
 * elements must be serializable too; PhotoWallHouseinfoModel already is.
 */
public class PhotoWallBaseModel implements Serializable {

    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so edits
     * made through either side are seen by every holder; it stays null until set.
     */
    private List<PhotoWallScenelistModel> scenelist;
    private String scenename;
    /**
     * Int fields default to 0 when never set, so an absent value cannot be told apart from a real
     * zero, while the String fields default to null instead.
     */
    private int userage;
    private String userprovince;
    private String usercity;
    private String coverurl;
    private String userurl;
    private String usermemberid;
    private String userusername;
    private String usergender;
    private String useruid;
    /**
     * The counters are plain int, limited to the int range, and their setters accept negatives as
     * given.
     */
    private int clevel;
    private int charmrank;
    private int charm;
    private int care;
    private int mycare;
    private int dynamic;
    private int visit;
    private int hot;
    private int rank;
    private int housestar;

    /**
     * Null until setHouseinfo is called, so callers reading house values through getHouseinfo must
     * check for null first.
     */
    private PhotoWallHouseinfoModel houseinfo;

    public String getScenename() {
        return scenename;
    }

    public void setScenename(String scenename) {
        this.scenename = scenename;
    }

    public List<PhotoWallScenelistModel> getScenelist() {
        return scenelist;
    }

    public void setScenelist(List<PhotoWallScenelistModel> scenelist) {
        this.scenelist = scenelist;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public String getUserurl() {
        return userurl;
    }

    public void setUserurl(String userurl) {
        this.userurl = userurl;
    }

    public String getUsermemberid() {
        return usermemberid;
    }

    public void setUsermemberid(String usermemberid) {
        this.usermemberid = usermemberid;
    }

    public String getUserusername() {
        return userusername;
    }

    public void setUserusername(String userusername) {
        this.userusername = userusername;
    }

    public String getUsergender() {
        return usergender;
    }

    public void setUsergender(String usergender) {
        this.usergender = usergender;
    }

    public String getUseruid() {
        return useruid;
    }

    public void setUseruid(String useruid) {
        this.useruid = useruid;
    }

    public String getUserprovince() {
        return userprovince;
    }

    public void setUserprovince(String userprovince) {
        this.userprovince = userprovince;
    }

    public String getUsercity() {
        return usercity;
    }

    public void setUsercity(String usercity) {
        this.usercity = usercity;
    }

    public int getUserage() {
        return userage;
    }

    public void setUserage(int userage) {
        this.userage = userage;
    }

    public int getClevel() {
        return clevel;
    }

    public void setClevel(int clevel) {
        this.clevel = clevel;
    }

    public int getCharmrank() {
        return charmrank;
    }

    public void setCharmrank(int charmrank) {
        this.charmrank = charmrank;
    }

    public int getCharm() {
        return charm;
    }

    public void setCharm(int charm) {
        this.charm = charm;
    }

    public int getCare() {
        return care;
    }

    public void setCare(int care) {
        this.care = care;
    }

    public int getMycare() {
        return mycare;
    }

    public void setMycare(int mycare) {
        this.mycare = mycare;
    }

    public int getDynamic() {
        return dynamic;
    }

    public void setDynamic(int dynamic) {
        this.dynamic = dynamic;
    }

    public int getVisit() {
        return visit;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getHousestar() {
        return housestar;
    }

    public void setHousestar(int housestar) {
        this.housestar = housestar;
    }

    public PhotoWallHouseinfoModel getHouseinfo() {
        return houseinfo;
    }

    public void setHouseinfo(PhotoWallHouseinfoModel houseinfo) {
        this.houseinfo = houseinfo;
    }
}
