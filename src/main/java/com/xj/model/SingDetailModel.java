/*
 * Models a nested detail payload: the outer object wraps one DataBean, which holds status, desc,
 * mindex, one Base record and a list of ListBean items. Callers reach the data through getData(),
 * then getBase() or getList(). Any level may be null if it was never assigned, so each step needs
 * its own check. Only ListBean's cansee and like have setters. Every other value is read-only
 * here.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SingDetailModel extends BaseModel {
    /**
     * The single payload object and the only route to status, base and the item list. It is null
     * until assigned.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int status;
        private String desc;
        private int mindex;
        private Base base;
        /**
         * The list is kept as given and may be null rather than empty, so check it before
         * iterating.
         */
        private List<ListBean> list;

        public int getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }

        public int getMindex() {
            return mindex;
        }

        public Base getBase() {
            return base;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One entry of the list: ids, an murl and image URL, mname and like state. like is an int
         * with a setter, but like_num is a String without one, so calling setLike never changes
         * like_num. A caller that shows a count must adjust it separately.
         */
        public static class ListBean implements Serializable {
            private int cansee;
            private String murl;
            private String uid;
            private String id;
            private String image_url;
            private String mname;
            private int like;
            private String like_num;

            public int getCansee() {
                return cansee;
            }

            public String getMurl() {
                return murl;
            }

            public String getUid() {
                return uid;
            }

            public String getId() {
                return id;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getMname() {
                return mname;
            }

            public int getLike() {
                return like;
            }

            public String getLike_num() {
                return like_num;
            }

            public void setCansee(int cansee) {
                this.cansee = cansee;
            }

            public void setLike(int like) {
                this.like = like;
            }
        }
    }

    /**
     * User summary attached to DataBean. Every field is read-only here, and all are Strings except
     * clevel, so values such as charm, charmrank or userage arrive as text and must be parsed
     * before any arithmetic.
     */
    public static class Base implements Serializable {
        private String userusername;
        private String usermemberid;
        private String coverurl;
        private String userurl;
        private int clevel;
        private String usergender;
        private String care;
        private String mycare;
        private String dynamic;
        private String charm;
        private String charmrank;
        private String userage;
        private String userprovince;
        private String usercity;
        private String useruid;

        public String getUserusername() {
            return userusername;
        }

        public String getUsermemberid() {
            return usermemberid;
        }

        public String getCoverurl() {
            return coverurl;
        }

        public String getUserurl() {
            return userurl;
        }

        public int getClevel() {
            return clevel;
        }

        public String getUsergender() {
            return usergender;
        }

        public String getCare() {
            return care;
        }

        public String getMycare() {
            return mycare;
        }

        public String getDynamic() {
            return dynamic;
        }

        public String getCharm() {
            return charm;
        }

        public String getCharmrank() {
            return charmrank;
        }

        public String getUserage() {
            return userage;
        }

        public String getUserprovince() {
            return userprovince;
        }

        public String getUsercity() {
            return usercity;
        }

        public String getUseruid() {
            return useruid;
        }
    }
}
