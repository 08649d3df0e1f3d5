/*
 * Holds one Data record with two independent lists: Lists entries describing users (image, gender,
 * level, name, province, city, uid and relation type) and Mlist entries describing messages (head
 * image, name, content, time, level, gender, type and a nested Mjump target). Each Mjump carries
 * the ids a caller needs to open the related item: a uid, a scene type, a main id and a house uid.
 * All fields have getters only, so the object is read-only from here and every field stays null or
 * zero until filled from outside.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class ClassifiedsearchEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Lists {
        private String image_url;
        private String gender;
        /**
         * An int, so an absent value reads as 0 and cannot be told apart from a real 0.
         */
        private int clevel;
        private String user_name;
        private String residence_province;
        private String residence_city;
        private String uid;
        /**
         * Also a primitive int, defaulting to 0 when no relation type was supplied.
         */
        private int relation_type;

        public String getImage_url() {
            return image_url;
        }

        public String getGender() {
            return gender;
        }

        public int getClevel() {
            return clevel;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getResidence_province() {
            return residence_province;
        }

        public String getResidence_city() {
            return residence_city;
        }

        public String getUid() {
            return uid;
        }

        public int getRelation_type() {
            return relation_type;
        }
    }

    /**
     * One message row; its fields mirror a user row but carry message content and time, plus the
     * Mjump that says where tapping it should lead.
     */
    public static class Mlist {
        private String mhead;
        private String mname;
        private String mcontent;
        private String mtime;
        private int clevel;
        private String mgender;
        private String mtype;
        /**
         * Null when no jump target was supplied, so callers must check it before reading its ids.
         */
        private Mjump mjump;

        public String getMhead() {
            return mhead;
        }

        public String getMname() {
            return mname;
        }

        public String getMcontent() {
            return mcontent;
        }

        public String getMtime() {
            return mtime;
        }

        public int getClevel() {
            return clevel;
        }

        public String getMgender() {
            return mgender;
        }

        public String getMtype() {
            return mtype;
        }

        public Mjump getMjump() {
            return mjump;
        }
    }

    public static class Data {
        private List<Lists> list;
        private List<Mlist> mlist;

        public List<Lists> getList() {
            return list;
        }

        public List<Mlist> getMlist() {
            return mlist;
        }
    }

    /**
     * Bundles the identifiers for a jump target; scene_type is a String, so callers compare it as
     * text.
     */
    public static class Mjump {
        private String uid;
        private String scene_type;
        private String main_id;
        private String house_uid;

        public String getUid() {
            return uid;
        }

        public String getScene_type() {
            return scene_type;
        }

        public String getMain_id() {
            return main_id;
        }

        public String getHouse_uid() {
            return house_uid;
        }
    }
}
