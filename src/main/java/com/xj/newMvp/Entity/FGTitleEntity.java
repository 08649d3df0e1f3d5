/*
 * Holds a list of Data entries, each pairing a channelname with its id string; the list stays null
 * until filled from outside.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class FGTitleEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String channelname;
        private String id;

        public String getChannelname() {
            return channelname;
        }

        public String getId() {
            return id;
        }
    }
}
