/*
 * Carries one service entry from a reply as five String values with getters only; nothing in the
 * class assigns them, so absent values read as null and callers must check before use.
 */
package com.valnevan.entity;

import org.pelvenix.entity.BaseEntity;

public class BrowseService extends BaseEntity {
    private String title;
    private String jiage;
    private String haoping;
    private String shichang;
    private String xiaoliang;

    public String getTitle() {
        return title;
    }

    public String getJiage() {
        return jiage;
    }

    public String getHaoping() {
        return haoping;
    }

    public String getShichang() {
        return shichang;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }
}
