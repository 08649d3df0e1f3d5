/*
 * Holds the second profile block of PhotoWallDataModel, reached through getLogin, with a scene
 * list, user text fields, integer counters and a nested PhotoWallHouseinfoModel. Its fields, names
 * and types match PhotoWallBaseModel one for one, yet the two classes are unrelated types, so code
 * that handles both must be written for each or must copy values across. Every accessor just reads
 * or writes its field, and nothing is validated, derived or copied.
 */
package com.xj.saikenew.newdemand.model.photowall;

import java.io.Serializable;
import java.util.List;

/**
 * As a Serializable type with no declared serial version, it gets one computed by Java from the
 * class shape, so any field change alters it; the nested list and house objects must also be
 * serializable for writing to succeed.
 */
public class PhotoWallLoginModel implements Serializable {


    /**
     * Kept by reference: the list passed to setScenelist is the one getScenelist hands back, and
     * it is null until a setter runs.
     */
    private List<PhotoWallScenelistModel> scenelist;
    private String scenename;
    /**
     * Numeric fields such as this one default to 0, so a caller cannot tell an unset value from a
     * real zero.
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
     * The counters from here on are int, accept any value including negatives, and wrap on
     * overflow if a caller adds to them.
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
     * Starts null, so check it before reading house values through getHouseinfo.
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
