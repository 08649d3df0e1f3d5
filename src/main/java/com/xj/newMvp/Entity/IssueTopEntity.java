/*
 * Response with one Data object holding a title and an id, both strings, and data is null until it
 * is filled outside this class.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class IssueTopEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
