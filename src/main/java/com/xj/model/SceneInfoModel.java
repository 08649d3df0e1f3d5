/*
 * Holds a response-shaped tree for one scene: an int status and a String desc at the top, and a
 * DataBean that carries the payload. DataBean gathers several user blocks (base, login, lover,
 * roomer), three separate HouseInfoBean slots, lists of scenes, rooms, floors, actions and media,
 * and a TipInfoBean of int flags. Every class here only stores and returns values through plain
 * getters and setters; none of them validates, copies, converts or derives anything. Callers must
 * therefore handle null objects, null lists and zero defaults themselves. All nested classes are
 * static and Serializable, so each can be created without an enclosing instance.
 */
package com.xj.model;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree; status and desc sit beside data, so a caller can check them before touching
 * data, which stays null until setData is called. No class in this file declares a
 * serialVersionUID, so Java serialization computes one from each class's shape, and adding or
 * removing a member makes instances serialized earlier fail to load with InvalidClassException.
 */
public class SceneInfoModel implements Serializable {

    /**
     * An int that starts at 0, so a received 0 and a status that was never set look the same to
     * getStatus.
     */
    private int status;
    private String desc;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the stored DataBean itself, so changes made through the result are changes to this
     * model; null when setData was never called.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields are declared between the nested classes, which has no effect on behavior; each field
     * still has exactly one getter and setter pair, except that loves is also public. Java
     * serialization of a DataBean with a non-empty medialist also needs every SceneMediaModel
     * element to be serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * BaseBean and LoginBean are separate types with almost the same named fields, so one
         * cannot be assigned to the other; copying between them means calling each getter and
         * matching setter in turn.
         */
        private BaseBean base;

        public BaseBean getBase() {
            return base;
        }

        public void setBase(BaseBean base) {
            this.base = base;
        }

        private LoginBean login;

        public LoginBean getLogin() {
            return login;
        }

        public void setLogin(LoginBean login) {
            this.login = login;
        }

        /**
         * Every int here starts at 0, and every String, houseinfo and scenelist start at null
         * until their setters run. None of these values is kept in step with the same-named fields
         * in BaseBean or DataBean.
         */
        public static class LoginBean implements Serializable {

            private int clevel;//房间等级
            private int charmrank;//魅力值排名
            private int charm;//魅力值
            private int care;//被关注数
            private int mycare;//我关注的
            private int dynamic;//场景动态数
            private int visit;//访问
            private int hot;//人气值
            private int rank;//房间排行
            private int housestar;//房间星级
            private int listener;
            private String coverurl;
            private String userurl;//用户头像地址
            private String usermemberid;//用户会员id
            private String userusername;//用户名称
            private String usergender;//性别
            private String useruid;//uid
            private String userprovince;//省份
            private String usercity;//所在城市
            private int userage;//用户年龄
            /**
             * A separate reference from DataBean.houseinfo and BaseBean.houseinfo; setting one
             * leaves the others unchanged unless the same instance is passed to each setter.
             */
            private HouseInfoBean houseinfo;//场景信息
            private String scenename;//场景名称
            /**
             * Stays null until setScenelist, and the getter returns this same list, so a caller
             * must null-check it before iterating.
             */
            private List<ScenelistBean> scenelist;//场景列表

            public String getScenename() {
                return scenename;
            }

            public void setScenename(String scenename) {
                this.scenename = scenename;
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

            /**
             * Returns the stored list, not a copy, so adding or removing elements through the
             * result changes this LoginBean directly.
             */
            public List<ScenelistBean> getScenelist() {
                return scenelist;
            }

            public void setScenelist(List<ScenelistBean> scenelist) {
                this.scenelist = scenelist;
            }

            public HouseInfoBean getHouseinfo() {
                return houseinfo;
            }

            public void setHouseinfo(HouseInfoBean houseinfo) {
                this.houseinfo = houseinfo;
            }
        }

        /**
         * Element type shared by the scenelist fields of both LoginBean and BaseBean, so a list
         * built for one can be stored in the other.
         */
        public static class ScenelistBean implements Serializable {

            /**
             * An int that defaults to 0, so an element whose key was never set cannot be told
             * apart from one set to 0.
             */
            private int key;
            private String url;
            private String name;

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Both fields use the same userBean type; the setters accept distinct instances, the same
         * instance twice, or null, without any check.
         */
        private userBean lover;
        private userBean roomer;
        private String left_url;
        private String right_url;

        public String getLeft_url() {
            return left_url;
        }

        public void setLeft_url(String left_url) {
            this.left_url = left_url;
        }

        public String getRight_url() {
            return right_url;
        }

        public void setRight_url(String right_url) {
            this.right_url = right_url;
        }

        /**
         * Reads DataBean's own care, which is independent of base.care and login.care; for
         * example, setCare(5) here leaves getBase().getCare() at whatever it held before.
         */
        public int getCare() {
            return care;
        }

        public void setCare(int care) {
            this.care = care;
        }

        private int care;

        /**
         * Carries the same fields and accessors as LoginBean except LoginBean's listener field. It
         * is a distinct type, so code written against one does not accept the other.
         */
        public static class BaseBean implements Serializable {

            private int clevel;//房间等级
            private int charmrank;//魅力值排名
            private int charm;//魅力值
            private int care;//被关注数
            private int mycare;//我关注的
            private int dynamic;//场景动态数
            private int visit;//访问
            private int hot;//人气值
            private int rank;//房间排行
            private int housestar;//房间星级
            private String coverurl;
            private String userurl;//用户头像地址
            private String usermemberid;//用户会员id
            private String userusername;//用户名称
            private String usergender;//性别
            private String useruid;//uid
            private String userprovince;//省份
            private String usercity;//所在城市
            private int userage;//用户年龄
            /**
             * One of three HouseInfoBean slots in the tree, alongside login.houseinfo and
             * DataBean.houseinfo; none falls back to another when null.
             */
            private HouseInfoBean houseinfo;//场景信息
            private String scenename;//场景名称
            private List<ScenelistBean> scenelist;//场景列表

            public String getScenename() {
                return scenename;
            }

            public void setScenename(String scenename) {
                this.scenename = scenename;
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

            /**
             * Returns the stored list itself, and null when never set, just like the LoginBean
             * getter with the same name.
             */
            public List<ScenelistBean> getScenelist() {
                return scenelist;
            }

            public void setScenelist(List<ScenelistBean> scenelist) {
                this.scenelist = scenelist;
            }

            public HouseInfoBean getHouseinfo() {
                return houseinfo;
            }

            public void setHouseinfo(HouseInfoBean houseinfo) {
                this.houseinfo = houseinfo;
            }

        }

        /**
         * Code that reads house data must choose among this slot, base.houseinfo and
         * login.houseinfo, because each holds its own reference and may be null while the others
         * are set.
         */
        private HouseInfoBean houseinfo;

        public HouseInfoBean getHouseinfo() {
            return houseinfo;
        }

        public void setHouseinfo(HouseInfoBean houseinfo) {
            this.houseinfo = houseinfo;
        }

        /**
         * Only house_grade and status are ints; ids, times and floor_num are Strings. A numeric
         * floor_num has to be parsed by the caller: Integer.parseInt("3") gives 3, while a null or
         * non-numeric value throws NumberFormatException.
         */
        public static class HouseInfoBean implements Serializable {

            private String house_id;
            private String house_name;
            private int house_grade;
            private String main_id;
            /**
             * A String here, while TipInfoBean.uid is an int, so comparing them needs a
             * conversion; for example, String.valueOf(42) equals "42".
             */
            private String uid;
            private String house_img;
            private String floor_num;
            private String cfid;
            private String ctime;
            private String exptime;
            /**
             * Independent of SceneInfoModel.status at the root; reading one never reflects the
             * other.
             */
            private int status;

            public String getHouse_id() {
                return house_id;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public int getHouse_grade() {
                return house_grade;
            }

            public void setHouse_grade(int house_grade) {
                this.house_grade = house_grade;
            }

            public String getMain_id() {
                return main_id;
            }

            public void setMain_id(String main_id) {
                this.main_id = main_id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getHouse_img() {
                return house_img;
            }

            public void setHouse_img(String house_img) {
                this.house_img = house_img;
            }

            public String getFloor_num() {
                return floor_num;
            }

            public void setFloor_num(String floor_num) {
                this.floor_num = floor_num;
            }

            public String getCfid() {
                return cfid;
            }

            public void setCfid(String cfid) {
                this.cfid = cfid;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public String getExptime() {
                return exptime;
            }

            public void setExptime(String exptime) {
                this.exptime = exptime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * DataBean's own housestar, kept apart from base.housestar and login.housestar; each
         * setter updates only its own field.
         */
        private int housestar;

        public int getHousestar() {
            return housestar;
        }

        public void setHousestar(int housestar) {
            this.housestar = housestar;
        }

        /**
         * Held as an int rather than a boolean, so it reads 0 both when set to 0 and when never
         * set; havelove, haveemptyhouse and havefamily behave the same way.
         */
        private int isfamily;

        public int getIsfamily() {
            return isfamily;
        }

        public void setIsfamily(int isfamily) {
            this.isfamily = isfamily;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private int havelove;

        public int getHavelove() {
            return havelove;
        }

        public void setHavelove(int havelove) {
            this.havelove = havelove;
        }

        /**
         * Being public, this field can be read or written directly as well as through getLoves and
         * setLoves; both routes reach the same int.
         */
        public int loves;

        public int getLoves() {
            return loves;
        }

        public void setLoves(int loves) {
            this.loves = loves;
        }

        private String scenebg;

        public String getScenebg() {
            return scenebg;
        }

        public void setScenebg(String scenebg) {
            this.scenebg = scenebg;
        }

        /**
         * Null until setRoomlist, and the getter returns the stored list itself, so edits made
         * through it change this DataBean.
         */
        private List<RoomlistBean> roomlist;

        public List<RoomlistBean> getRoomlist() {
            return roomlist;
        }

        public void setRoomlist(List<RoomlistBean> roomlist) {
            this.roomlist = roomlist;
        }

        /**
         * All five values are Strings, including decorate_star and decorate_num, so any arithmetic
         * needs a parse first; Integer.parseInt("2") gives 2, and a null or non-numeric value
         * throws NumberFormatException.
         */
        public static class RoomlistBean implements Serializable {
            private String decorate_name;
            private String decorate_thumb;
            private String decorate_star;
            private String decorate_num;
            private String decorate_type;

            public String getDecorate_name() {
                return decorate_name;
            }

            public void setDecorate_name(String decorate_name) {
                this.decorate_name = decorate_name;
            }

            public String getDecorate_thumb() {
                return decorate_thumb;
            }

            public void setDecorate_thumb(String decorate_thumb) {
                this.decorate_thumb = decorate_thumb;
            }

            public String getDecorate_star() {
                return decorate_star;
            }

            public void setDecorate_star(String decorate_star) {
                this.decorate_star = decorate_star;
            }

            public String getDecorate_num() {
                return decorate_num;
            }

            public void setDecorate_num(String decorate_num) {
                this.decorate_num = decorate_num;
            }

            public String getDecorate_type() {
                return decorate_type;
            }

            public void setDecorate_type(String decorate_type) {
                this.decorate_type = decorate_type;
            }
        }

        /**
         * The list is stored and returned as given, so a null list and an empty list stay distinct
         * and callers must handle both.
         */
        private List<FloorInfoBean> floors;

        public List<FloorInfoBean> getFloors() {
            return floors;
        }

        public void setFloors(List<FloorInfoBean> floors) {
            this.floors = floors;
        }

        /**
         * All ten values are Strings. Ids such as floor_id or lover_id must be compared with
         * equals, because == compares references, and two equal ids obtained separately may be
         * different objects.
         */
        public static class FloorInfoBean implements Serializable {
            /**
             * floor_id : 楼id
             * main_id : 楼模板id
             * house_uid : 楼创建者uid
             * house_name : 楼名字
             * lover_id : 情侣关系ID
             * lover_name : 用户名
             * lover_image_url : 用户头像
             * relation_name : 房间类型
             * bg_url : 背景图
             */

            private String floor_id;
            private String main_id;
            private String house_uid;
            private String house_name;
            private String lover_id;
            private String lover_name;
            private String lover_image_url;
            private String relation_name;
            private String ctype;
            private String bg_url;

            public String getFloor_id() {
                return floor_id;
            }

            public void setFloor_id(String floor_id) {
                this.floor_id = floor_id;
            }

            public String getMain_id() {
                return main_id;
            }

            public void setMain_id(String main_id) {
                this.main_id = main_id;
            }

            public String getHouse_uid() {
                return house_uid;
            }

            public void setHouse_uid(String house_uid) {
                this.house_uid = house_uid;
            }

            public String getHouse_name() {
                return house_name;
            }

            public void setHouse_name(String house_name) {
                this.house_name = house_name;
            }

            public String getLover_id() {
                return lover_id;
            }

            public void setLover_id(String lover_id) {
                this.lover_id = lover_id;
            }

            public String getLover_name() {
                return lover_name;
            }

            public void setLover_name(String lover_name) {
                this.lover_name = lover_name;
            }

            public String getLover_image_url() {
                return lover_image_url;
            }

            public void setLover_image_url(String lover_image_url) {
                this.lover_image_url = lover_image_url;
            }

            public String getRelation_name() {
                return relation_name;
            }

            public void setRelation_name(String relation_name) {
                this.relation_name = relation_name;
            }

            public String getCtype() {
                return ctype;
            }

            public void setCtype(String ctype) {
                this.ctype = ctype;
            }

            public String getBg_url() {
                return bg_url;
            }

            public void setBg_url(String bg_url) {
                this.bg_url = bg_url;
            }
        }

        /**
         * Stored and returned without copying, so its order and contents are exactly what the
         * caller of setActionlist passed in.
         */
        private List<ActionlistBean> actionlist;

        public List<ActionlistBean> getActionlist() {
            return actionlist;
        }

        public void setActionlist(List<ActionlistBean> actionlist) {
            this.actionlist = actionlist;
        }

        /**
         * All eleven values are Strings. floor_id has the same name and type as
         * FloorInfoBean.floor_id, so relating an action to a floor means comparing the two Strings
         * with equals.
         */
        public static class ActionlistBean implements Serializable {
            private String id;
            private String ascene;
            private String hots;
            private String rules;
            private String aicon;
            /**
             * Because it is a String, any test on it must compare strings, and calling equals on
             * the constant rather than on this field avoids a NullPointerException when the field
             * is null.
             */
            private String islove;
            private String flag;
            private String jump;
            private String aname;
            private String qjump;
            private String floor_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAscene() {
                return ascene;
            }

            public void setAscene(String ascene) {
                this.ascene = ascene;
            }

            public String getHots() {
                return hots;
            }

            public void setHots(String hots) {
                this.hots = hots;
            }

            public String getRules() {
                return rules;
            }

            public void setRules(String rules) {
                this.rules = rules;
            }

            public String getIslove() {
                return islove;
            }

            public void setIslove(String islove) {
                this.islove = islove;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getJump() {
                return jump;
            }

            public void setJump(String jump) {
                this.jump = jump;
            }

            public String getAname() {
                return aname;
            }

            public void setAname(String aname) {
                this.aname = aname;
            }

            public String getAicon() {
                return aicon;
            }

            public void setAicon(String aicon) {
                this.aicon = aicon;
            }

            public String getQjump() {
                return qjump;
            }

            public void setQjump(String qjump) {
                this.qjump = qjump;
            }

            public String getFloor_id() {
                return floor_id;
            }

            public void setFloor_id(String floor_id) {
                this.floor_id = floor_id;
            }
        }

        /**
         * Null until setTipinfo, so the -1 defaults inside TipInfoBean only exist once an instance
         * has been created and stored here.
         */
        private TipInfoBean tipinfo;

        public TipInfoBean getTipinfo() {
            return tipinfo;
        }

        public void setTipinfo(TipInfoBean tipinfo) {
            this.tipinfo = tipinfo;
        }

        /**
         * hasvisit, finalfinish, thisfinish, homefinish and uid start at 0, while homefinishtype
         * and hometype start at -1.
         */
        public static class TipInfoBean implements Serializable {
            private int hasvisit;
            private int finalfinish;
            private int thisfinish;
            private int homefinish;
            /**
             * A TipInfoBean made with new starts at -1 here rather than 0, so a value that was
             * never set can be told apart from an explicit 0. Java deserialization restores the
             * stored value instead of rerunning this initializer.
             */
            private int homefinishtype = -1;

            public String getHometip() {
                return hometip;
            }

            public void setHometip(String hometip) {
                this.hometip = hometip;
            }

            /**
             * Declared after its accessors, which Java allows; it starts at null, unlike the two
             * -1 int fields.
             */
            private String hometip;
            /**
             * Same -1 starting value as homefinishtype; setHometype(0) replaces it, and nothing
             * resets it to -1 afterwards.
             */
            private int hometype = -1;

            public int getHometype() {
                return hometype;
            }

            public void setHometype(int hometype) {
                this.hometype = hometype;
            }

            public int getHasvisit() {
                return hasvisit;
            }

            public void setHasvisit(int hasvisit) {
                this.hasvisit = hasvisit;
            }

            public int getFinalfinish() {
                return finalfinish;
            }

            public void setFinalfinish(int finalfinish) {
                this.finalfinish = finalfinish;
            }

            public int getThisfinish() {
                return thisfinish;
            }

            public void setThisfinish(int thisfinish) {
                this.thisfinish = thisfinish;
            }

            public int getHomefinish() {
                return homefinish;
            }

            public void setHomefinish(int homefinish) {
                this.homefinish = homefinish;
            }

            /**
             * An int, while userBean.uid and HouseInfoBean.uid are Strings, so an id taken from
             * one cannot be passed directly to the other's setter.
             */
            private int uid;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public int getHomefinishtype() {
                return homefinishtype;
            }

            public void setHomefinishtype(int homefinishtype) {
                this.homefinishtype = homefinishtype;
            }
        }

        public userBean getLover() {
            return lover;
        }

        public void setLover(userBean lover) {
            this.lover = lover;
        }

        public userBean getRoomer() {
            return roomer;
        }

        public void setRoomer(userBean roomer) {
            this.roomer = roomer;
        }

        /**
         * hot, rank and clevel are ints that start at 0; the five String fields start at null. The
         * same class serves both lover and roomer, so any change to its fields affects both.
         */
        public static class userBean implements Serializable {
            private int hot;

            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            private int rank;

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            private int clevel;

            public int getClevel() {
                return clevel;
            }

            public void setClevel(int clevel) {
                this.clevel = clevel;
            }

            private String username;
            private String gender;
            private String uid;
            /**
             * Stored as a String, unlike the int userage in LoginBean and BaseBean, so moving a
             * value between them needs String.valueOf or Integer.parseInt; for example, userage 25
             * becomes "25".
             */
            private String age;
            private String image_url;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }

        /**
         * Null until setMedialist; the getter returns this same list, and its element type comes
         * from the same package.
         */
        private List<SceneMediaModel> medialist;
        private int haveemptyhouse;
        private int havefamily;
        /**
         * A separate String from base.useruid, login.useruid and the lover and roomer uid fields;
         * no setter copies a value across them.
         */
        private String userid;

        public List<SceneMediaModel> getMedialist() {
            return medialist;
        }

        public void setMedialist(List<SceneMediaModel> medialist) {
            this.medialist = medialist;
        }

        public int getHaveemptyhouse() {
            return haveemptyhouse;
        }

        public void setHaveemptyhouse(int haveemptyhouse) {
            this.haveemptyhouse = haveemptyhouse;
        }

        public int getHavefamily() {
            return havefamily;
        }

        public void setHavefamily(int havefamily) {
            this.havefamily = havefamily;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
