/*
 * Holds a nested response tree in which a top-level status and desc wrap one DataBean, and that
 * DataBean holds a BaseBean, a LoginBean, untyped floors and lists of ActionlistBean and
 * RoomlistBean. Every class is a plain mutable holder with only the implicit no-argument
 * constructor and getter/setter pairs, so a caller or mapper fills it field by field and reads it
 * back in any order. No method validates, copies or derives anything. Unset ints read as 0 and
 * unset references as null, so a reader must null-check data, base, login and each list before
 * walking down the tree.
 */
package com.xj.model;

import java.util.List;

public class FansModel {

    /**
     * Stays 0 until setStatus runs, and the class gives no value a special meaning, so any success
     * test on it is up to the caller.
     */
    private int status;
    private String desc;
    /**
     * Null until setData is called, and getData returns it unchanged, so every path into the
     * nested beans has to begin with a null check here.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a FansModel instance, as a reflective mapper or
     * test code needs; it keeps no reference back to the FansModel that holds it.
     */
    public static class DataBean {

        /**
         * This care is its own field, apart from BaseBean.care and LoginBean.care; setting one
         * never changes the others, so a reader must pick which level it means.
         */
        private int care;
        private BaseBean base;
        private String title;
        /**
         * The URL strings are stored as given with no format check, so a caller must handle null
         * before loading or parsing them.
         */
        private String right_url;
        private String left_url;
        private int isfamily;
        /**
         * BaseBean and LoginBean each declare their own housestar; nothing here keeps the three
         * values in step.
         */
        private int housestar;
        private String scenebg;

        /**
         * havelove is a String while loves is an int, so code that compares or counts them
         * together must convert one side itself.
         */
        private String havelove;
        private int loves;
        /**
         * The wildcard hides the element type from the compiler, so getFloors gives elements only
         * as Object and setFloors takes a list of any element type. Every cast is left to the
         * caller, and a wrong one fails at run time with ClassCastException.
         */
        private List<?> floors;

        /**
         * Null until set, and an empty list and a missing list are different states, so loops over
         * actionlist need a null check first.
         */
        private List<ActionlistBean> actionlist;

        private LoginBean login;

        private List<RoomlistBean> roomlist;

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

        public int getCare() {
            return care;
        }

        public void setCare(int care) {
            this.care = care;
        }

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

        public int getHousestar() {
            return housestar;
        }

        public void setHousestar(int housestar) {
            this.housestar = housestar;
        }

        public int getIsfamily() {
            return isfamily;
        }

        public void setIsfamily(int isfamily) {
            this.isfamily = isfamily;
        }



        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHavelove() {
            return havelove;
        }

        public void setHavelove(String havelove) {
            this.havelove = havelove;
        }

        public int getLoves() {
            return loves;
        }

        public void setLoves(int loves) {
            this.loves = loves;
        }

        public String getScenebg() {
            return scenebg;
        }

        public void setScenebg(String scenebg) {
            this.scenebg = scenebg;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
         * every later reader of this DataBean.
         */
        public List<RoomlistBean> getRoomlist() {
            return roomlist;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show through
         * getRoomlist without another set call.
         */
        public void setRoomlist(List<RoomlistBean> roomlist) {
            this.roomlist = roomlist;
        }

        public List<?> getFloors() {
            return floors;
        }

        public void setFloors(List<?> floors) {
            this.floors = floors;
        }

        public List<ActionlistBean> getActionlist() {
            return actionlist;
        }

        public void setActionlist(List<ActionlistBean> actionlist) {
            this.actionlist = actionlist;
        }

        /**
         * Has the same field set as LoginBean but is a separate type, so a BaseBean can't be
         * passed where a LoginBean is expected. Moving data between the two must be done field by
         * field.
         */
        public static class BaseBean {

            /**
             * Identifiers such as usermemberid and useruid are Strings, so comparing them needs
             * equals rather than ==, and no numeric range or ordering applies.
             */
            private String usermemberid;
            private int charm;
            private String coverurl;
            private int mycare;
            private String usergender;
            private int care;
            private int charmrank;
            private String usercity;
            private int rank;
            private int visit;
            private int housestar;
            private int hot;
            private String scenename;
            private String userurl;
            private String userprovince;
            private int clevel;
            private int dynamic;
            /**
             * Typed as BaseBean.HouseInfoBean, which carries a name, an id and a grade. The
             * LoginBean counterpart uses the separate HouseinfoBean class, which declares no
             * fields.
             */
            private HouseInfoBean houseinfo;
            private String useruid;
            private int userage;
            private String userusername;


            /**
             * Elements are BaseBean.ScenelistBean. A list of LoginBean.ScenelistBeanX has the same
             * three fields but can't be assigned here without copying each element into a new
             * ScenelistBean.
             */
            private List<ScenelistBean> scenelist;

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
             * Hands out the stored list reference, so adding or removing elements through it
             * changes this BaseBean directly.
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

            /**
             * house_id is a String and house_grade an int, the same types HouseV3 uses for those
             * two fields, so values can be copied across without conversion; house_grade reads 0
             * when unset.
             */
            public static class HouseInfoBean {

                private String house_name;
                private String house_id;
                private int house_grade;

                public String getHouse_name() {
                    return house_name;
                }

                public void setHouse_name(String house_name) {
                    this.house_name = house_name;
                }

                public String getHouse_id() {
                    return house_id;
                }

                public void setHouse_id(String house_id) {
                    this.house_id = house_id;
                }

                public int getHouse_grade() {
                    return house_grade;
                }

                public void setHouse_grade(int house_grade) {
                    this.house_grade = house_grade;
                }
            }

            /**
             * key is an int, so a missing key reads as 0 and can't be told apart from a real 0,
             * while url and name stay null when unset.
             */
            public static class ScenelistBean {

                private String url;
                private String name;
                private int key;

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

                public int getKey() {
                    return key;
                }

                public void setKey(int key) {
                    this.key = key;
                }
            }
        }

        /**
         * Mirrors BaseBean field for field, including its own care and housestar, and its
         * accessors behave the same way. Only the nested scene and house types differ.
         */
        public static class LoginBean {

            private String usermemberid;
            private int charm;
            private String coverurl;
            private int mycare;
            private String usergender;
            private int care;
            private int charmrank;
            private String usercity;
            private int rank;
            private int visit;
            private int housestar;
            private int hot;
            private String scenename;
            private String userurl;
            private String userprovince;
            private int clevel;
            private int dynamic;
            /**
             * HouseinfoBean declares no fields or methods, so an instance held here carries no
             * house data, and getHouseinfo can only show whether one was set.
             */
            private HouseinfoBean houseinfo;
            private String useruid;
            private int userage;
            private String userusername;

            private List<ScenelistBeanX> scenelist;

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

            public HouseinfoBean getHouseinfo() {
                return houseinfo;
            }

            public void setHouseinfo(HouseinfoBean houseinfo) {
                this.houseinfo = houseinfo;
            }

            public List<ScenelistBeanX> getScenelist() {
                return scenelist;
            }

            public void setScenelist(List<ScenelistBeanX> scenelist) {
                this.scenelist = scenelist;
            }

            /**
             * Field for field the same as BaseBean.ScenelistBean but a distinct class; its
             * accessors appear in a different order, which has no effect on behavior.
             */
            public static class ScenelistBeanX {

                private String url;
                private String name;
                private int key;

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

            /**
             * Empty class with only the implicit no-argument constructor: it can be instantiated
             * but holds no state.
             */
            public static class HouseinfoBean {
            }
        }

        /**
         * Every field is a String except floor_id, which is an int. FloorInfo keeps floor_id as a
         * String, so matching an action to a floor means converting one side; for example,
         * Integer.parseInt("3") gives 3, and non-numeric text throws NumberFormatException.
         */
        public static class ActionlistBean {

            private String islove;
            private String flag;
            private String jump;
            private String aname;
            /**
             * hots is kept as text, so sorting or summing by it needs parsing first, and null is
             * what an unset value reads as.
             */
            private String hots;
            private String ascene;
            private String id;
            private String aicon;
            private String rules;
            private String qjump;
            private int floor_id;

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

            public int getFloor_id() {
                return floor_id;
            }

            public void setFloor_id(int floor_id) {
                this.floor_id = floor_id;
            }
        }

        /**
         * All five fields are Strings, including decorate_num and decorate_star, so arithmetic or
         * star comparisons need parsing first. Unset fields stay null, which parsing must also
         * handle.
         */
        public static class RoomlistBean {

            private String decorate_num;
            private String decorate_type;
            private String decorate_star;
            private String decorate_name;
            private String decorate_thumb;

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
    }
}
