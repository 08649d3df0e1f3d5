/*
 * Serializable holder for a room's base data, nested under VillaDataModel.base, combining scene
 * data, owner profile fields, counters and a nested HouseinfoModel. The getters and setters hold
 * object references as given: setScenelist stores the caller's List itself and getScenelist hands
 * the same List back, so changes made through either reference show in both. Counters are
 * primitive ints and read 0 when absent, while String and object fields read null.
 */
package com.xj.saikenew.newdemand.model;

import java.io.Serializable;
import java.util.List;

//房间基本信息
public class VillaBaseModel implements Serializable {
    /**
     * scenename and coverurl are null until set. Nothing here supplies a fallback.
     */
    private String scenename;
    /**
     * Element type ScenelistModel must also be Serializable for this model to serialize. The field
     * is null, not empty, when never set.
     */
    private List<ScenelistModel> scenelist;
    private String coverurl;//场景背景图
    private String userurl;//用户调查连接
    private String usermemberid;//用户编号
    private String userusername;//用户名称
    /**
     * Gender is kept as a String, so callers compare its text value.
     */
    private String usergender;//用户性别
    private String useruid;//用户UID
    private String userprovince;//省
    private String usercity;//城市
    /**
     * userage and the counters below are primitive ints, so a missing value and an explicit 0 look
     * the same.
     */
    private int userage;//年龄
    private int clevel;//会员等级
    private int charmrank;//魅力排名
    private int charm;//我的魅力
    private int care;//我关注的
    private int mycare;//关注我的
    private int dynamic;//我的动态
    private int visit;//我的探访
    private int hot;//人气,未确定
    private int rank;//权重
    private int housestar;//房间星级
    /**
     * Null unless set, so callers must check it before reading house_grade or other fields.
     */
    private HouseinfoModel houseinfo;//房间信息


    public String getScenename() {
        return scenename;
    }

    public void setScenename(String scenename) {
        this.scenename = scenename;
    }

    public List<ScenelistModel> getScenelist() {
        return scenelist;
    }

    public void setScenelist(List<ScenelistModel> scenelist) {
        // Keeps the caller's list reference, not a copy.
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

    public HouseinfoModel getHouseinfo() {
        return houseinfo;
    }

    public void setHouseinfo(HouseinfoModel houseinfo) {
        this.houseinfo = houseinfo;
    }
}
