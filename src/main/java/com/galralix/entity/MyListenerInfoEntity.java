/*
 * Groups a listener's profile, counters and service details into one response object, with
 * ZiliaoEntity and DetailsEntity as plain nested holders.
 */
package com.galralix.entity;

import org.pelvenix.entity.BaseEntity;

public class MyListenerInfoEntity extends BaseEntity {

    public MyListenerInfoEntity.ZiliaoEntity ziliao;
    public MyListenerInfoEntity.DetailsEntity details;
    public ListenerEntity listener;

    public static class ZiliaoEntity {

        public String collectioncount;
        public String visitcount;
    }

    public static class DetailsEntity {

        public String voicemeal;
        /**
         * status is the only int in DetailsEntity, so it reads 0 when unset while the string
         * fields stay null.
         */
        public int status;
        public String createtime;
        public String voiceverify;
        public String id;
        public String voicestatus;
        public String writeverify;
        public String voicenum;
        public String sleek;
        public String uid;
        public String writemealnum;
        public String writestatus;
        public String writemeal;
        public String starttime;
        public String sleekdesc;
        public String endtime;
    }

}
