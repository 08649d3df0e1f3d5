/*
 * Holds one browse record from a reply as five String fields and a nested UserInfoBean, each read
 * through a getter. The class has no setters or constructor of its own, so every field stays null
 * unless it is filled reflectively.
 */
package com.valnevan.entity;

import com.valnevan.base.UserInfoBean;
import org.pelvenix.entity.BaseEntity;

public class BrowseBook extends BaseEntity {
    private String start;
    private String help;
    private String attitude;
    private String comment;
    private String shichang;
    private UserInfoBean userinfo;

    public String getStart() {
        return start;
    }

    public String getHelp() {
        return help;
    }

    public String getAttitude() {
        return attitude;
    }

    public String getComment() {
        return comment;
    }

    public String getShichang() {
        return shichang;
    }

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public static class Userinfo {
        private String uid;

        public String getUid() {
            return uid;
        }
    }
}
