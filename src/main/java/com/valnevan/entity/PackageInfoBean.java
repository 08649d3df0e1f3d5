/*
 * Carries three status values from a reply as Strings, voicestatus, writtenstatus and
 * customizedstatus; unset ones read null, so callers compare with null in mind.
 */
package com.valnevan.entity;

import org.pelvenix.entity.BaseEntity;

public class PackageInfoBean extends BaseEntity {
    private String voicestatus;
    private String writtenstatus;
    private String customizedstatus;

    public String getVoicestatus() {
        return voicestatus;
    }

    public String getWrittenstatus() {
        return writtenstatus;
    }

    public String getCustomizedstatus() {
        return customizedstatus;
    }
}
