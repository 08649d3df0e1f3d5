/*
 * Holds a nested tree of plain values: a status code, a text description and a DataBean. The
 * DataBean in turn owns two profile objects, an action list, and assorted numbers, titles and
 * URLs. Nothing here computes anything; every method either returns a field or overwrites it. The
 * tree is therefore only as complete as whatever code fills it, and a field that was never set
 * reads as 0 for ints and null for references. BaseBean and LoginBean declare the same field
 * names, but each has its own house-info type and scene-list element type, so values can only move
 * between them by copying field by field.
 */
package com.xj.model;

import java.util.List;

/**
 * Root of the tree. Its three fields are independent and no setter checks or links them, so a
 * status can be set with no data and data may stay null.
 */
public class MyVillaRoomModel {

    /**
     * Reads 0 until setStatus is called; no value is checked or mapped to a meaning in this class.
     */
    private int status;
    private String desc;
    /**
     * Null until setData is called, so a caller reading nested values must test getData for null
     * first.
     */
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
     * Returns the stored DataBean itself, not a copy, so calling setters on the result changes
     * what this model holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole subtree in one step; the previous DataBean is no longer reachable from
     * here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without a MyVillaRoomModel and keeps no
     * reference back to one. Its fields are scattered between accessors and nested types, which
     * Java allows. None of them has an initializer, so their position has no effect on their
     * values.
     */
    public static class DataBean {

        /**
         * Null until setBase; holds a BaseBean, whose fields match LoginBean's by name.
         */
        private BaseBean base;
        /**
         * Null until setLogin; a separate object from base even when both hold the same values.
         */
        private LoginBean login;
        /**
         * An int, so "never set" and an explicit 0 read the same through getCando.
         */
        private int cando;
        private String left_url;
        private String right_url;
        private String title;

        /**
         * Reads loves, which is declared a few lines further down. Instance fields are visible
         * anywhere in the class body, so the order does not matter.
         */
        public int getLoves() {
            return loves;
        }

        public void setLoves(int loves) {
            this.loves = loves;
        }

        /**
         * Defaults to 0; its placement between accessors has no effect because it has no
         * initializer.
         */
        private int loves;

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
         * Returns scenebg, which is declared just below its setter; null until set.
         */
        public String getScenebg() {
            return scenebg;
        }

        public void setScenebg(String scenebg) {
            this.scenebg = scenebg;
        }

        private String scenebg;
        /**
         * Returns the same BaseBean that was stored, so edits through it are seen by every holder
         * of this DataBean.
         */
        public BaseBean getBase() {
            return base;
        }

        public void setBase(BaseBean base) {
            this.base = base;
        }

        public LoginBean getLogin() {
            return login;
        }

        public void setLogin(LoginBean login) {
            this.login = login;
        }

        /**
         * Returns 0 when no value was stored.
         */
        public int getCando() {
            return cando;
        }

        public void setCando(int cando) {
            this.cando = cando;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declares twenty-two fields, the same names as LoginBean. Its houseinfo uses
         * HouseinfoBean and its scenelist holds ScenelistBean, so a BaseBean cannot be assigned
         * where a LoginBean is expected.
         */
        public static class BaseBean {

            /**
             * The int counters from care through visit all read 0 until set, with no range checks;
             * negative values are stored as given.
             */
            private int care;
            private int charm;
            private int charmrank;
            private int clevel;
            private String coverurl;
            private int dynamic;
            private int hot;
            /**
             * Typed as HouseinfoBean, which has no fields, so only whether it is null can be
             * observed.
             */
            private HouseinfoBean houseinfo;
            private int housestar;
            private int mycare;
            private int rank;
            /**
             * Null until set, which differs from an empty list: callers must check for null before
             * iterating.
             */
            private List<ScenelistBean> scenelist;
            private String scenename;
            private int userage;
            private String usercity;
            private String usergender;
            /**
             * The member id and uid are Strings, so compare them with equals rather than ==.
             */
            private String usermemberid;

            private String userprovince;
            private String useruid;
            private String userurl;
            private String userusername;
            private int visit;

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

            /**
             * Reads the only int among the user fields; it is 0 when no age was stored.
             */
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

            public HouseinfoBean getHouseinfo() {
                return houseinfo;
            }

            public void setHouseinfo(HouseinfoBean houseinfo) {
                this.houseinfo = houseinfo;
            }

            /**
             * Returns the stored list, not a copy, so adding or removing through the result
             * changes this bean.
             */
            public List<ScenelistBean> getScenelist() {
                return scenelist;
            }

            /**
             * Keeps the caller's list object, so later edits the caller makes to that list also
             * show here.
             */
            public void setScenelist(List<ScenelistBean> scenelist) {
                this.scenelist = scenelist;
            }

            /**
             * Declares no fields or methods, so an instance carries no data; getHouseinfo can only
             * tell null from non-null.
             */
            public static class HouseinfoBean {

            }

            /**
             * One scene entry with an int key and two Strings. Since key reads 0 when unset, a
             * missing key cannot be told apart from a real key of 0.
             */
            public static class ScenelistBean {

                private int key;
                private String name;
                private String url;

                public int getKey() {
                    return key;
                }

                public void setKey(int key) {
                    this.key = key;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Returns the stored url text unchanged; no format is checked on set or get.
                 */
                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * Mirrors BaseBean field for field, but uses HouseinfoBeanX and ScenelistBeanX. Code
         * handling both must use two separate paths or copy values across.
         */
        public static class LoginBean {

            private int care;
            private int charm;
            private int charmrank;
            private int clevel;
            private String coverurl;
            private int dynamic;
            private int hot;
            /**
             * An empty type like HouseinfoBean, but distinct from it, so one cannot be assigned to
             * the other.
             */
            private HouseinfoBeanX houseinfo;
            private int housestar;
            private int mycare;
            private int rank;
            /**
             * Null until set, and separate from the base scene list even if both are filled with
             * the same entries.
             */
            private List<ScenelistBeanX> scenelist;
            private String scenename;
            private int userage;
            private String usercity;
            private String usergender;
            private String usermemberid;
            private String userprovince;
            private String useruid;
            private String userurl;
            private String userusername;
            private int visit;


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

            /**
             * Returns 0 when unset, as in BaseBean.
             */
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
             * Returns the stored HouseinfoBeanX or null; the object itself holds nothing else.
             */
            public HouseinfoBeanX getHouseinfo() {
                return houseinfo;
            }

            public void setHouseinfo(HouseinfoBeanX houseinfo) {
                this.houseinfo = houseinfo;
            }

            /**
             * Returns the stored list itself, so changes through it reach this LoginBean.
             */
            public List<ScenelistBeanX> getScenelist() {
                return scenelist;
            }

            /**
             * Stores the given list reference without copying or checking it for null.
             */
            public void setScenelist(List<ScenelistBeanX> scenelist) {
                this.scenelist = scenelist;
            }

            /**
             * Has no members, so its instances only signal presence.
             */
            public static class HouseinfoBeanX {

            }

            /**
             * Same shape as ScenelistBean: key is 0 when unset, and name and url are null.
             */
            public static class ScenelistBeanX {

                private int key;
                private String name;
                private String url;

                public int getKey() {
                    return key;
                }

                public void setKey(int key) {
                    this.key = key;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }



        /**
         * A String while isfamily is an int, so callers must test havelove by text comparison and
         * isfamily by number.
         */
        private String havelove;
        private int isfamily;

        /**
         * Null until setActionlist; entries keep the order of the list passed in.
         */
        private List<ActionlistBean> actionlist;

        public String getHavelove() {
            return havelove;
        }

        public void setHavelove(String havelove) {
            this.havelove = havelove;
        }

        public int getIsfamily() {
            return isfamily;
        }

        public void setIsfamily(int isfamily) {
            this.isfamily = isfamily;
        }

        /**
         * Returns the stored list itself rather than a copy.
         */
        public List<ActionlistBean> getActionlist() {
            return actionlist;
        }

        public void setActionlist(List<ActionlistBean> actionlist) {
            this.actionlist = actionlist;
        }

        /**
         * Ten of its eleven fields are Strings, including id and hots, so any numeric use needs
         * parsing by the caller. floor_id is its only int.
         */
        public static class ActionlistBean {

            private String id;
            private String ascene;
            private String hots;
            private String rules;
            private String aname;
            private String aicon;
            /**
             * islove and flag are stored as text, not booleans, so checks on them are string
             * comparisons done by the caller.
             */
            private String islove;
            private String flag;
            /**
             * jump and qjump are kept as separate Strings; neither is derived from the other.
             */
            private String jump;
            private String qjump;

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

            /**
             * Reads floor_id, which is declared below this method; it is 0 when never set.
             */
            public int getFloor_id() {
                return floor_id;
            }

            public void setFloor_id(int floor_id) {
                this.floor_id = floor_id;
            }

            /**
             * Declared last with no initializer, so it defaults to 0 whatever its position.
             */
            private int floor_id;
        }



    }


}
