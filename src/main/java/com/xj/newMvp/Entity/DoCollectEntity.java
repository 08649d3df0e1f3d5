/*
 * Holds one Data record whose only value is a collect string, read through getData().getCollect().
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class DoCollectEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String collect;

        public String getCollect() {
            return collect;
        }
    }
}
