/*
 * Carries a Data holding two Strings, like and lickCount, each read through a getter that matches
 * its spelling. Nothing here can be set.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class PostInfoDZEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String like;
        private String lickCount;

        public String getLike() {
            return like;
        }

        public String getLickCount() {
            return lickCount;
        }
    }
}
