/*
 * Data holds a list of Info entries, each pairing a word with a cat_id string. The list is
 * read-only here and keeps whatever order it was given.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class SearchFirstEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Info> list;

        public List<Info> getList() {
            return list;
        }
    }

    public static class Info {
        private String word;
        private String cat_id;

        public String getWord() {
            return word;
        }

        public String getCat_id() {
            return cat_id;
        }
    }
}
