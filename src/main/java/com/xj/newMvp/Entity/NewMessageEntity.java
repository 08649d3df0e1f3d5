/*
 * Message list response in which Data wraps a list of Lists rows, and each row may hold a Mjump of
 * four string ids. Most row values are strings. clevel is the only int and reads 0 when absent.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class NewMessageEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Lists> list;

        public List<Lists> getList() {
            return list;
        }
    }

    /**
     * mtype is a string, so any branching on it compares text, and mjump is null when a row has
     * none.
     */
    public static class Lists {
        private String mid;
        private String mhead;
        private String mname;
        private String mcontent;
        private String mtime;
        private String mtype;
        private int clevel;
        private String mgender;
        private Mjump mjump;

        public String getMid() {
            return mid;
        }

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

        public String getMtype() {
            return mtype;
        }

        public int getClevel() {
            return clevel;
        }

        public String getMgender() {
            return mgender;
        }

        public Mjump getMjump() {
            return mjump;
        }
    }

    /**
     * All four values, scene_type included, stay strings, so callers must parse them before any
     * numeric use.
     */
    public static class Mjump {
        private String uid;
        private String house_uid;
        private String main_id;
        private String scene_type;

        public String getUid() {
            return uid;
        }

        public String getHouse_uid() {
            return house_uid;
        }

        public String getMain_id() {
            return main_id;
        }

        public String getScene_type() {
            return scene_type;
        }
    }
}
