/*
 * Holds a list of Data entries, each pairing a cat_name with its cat_id string; the outer list is
 * null until filled from outside.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class BeautifulTitleEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String cat_name;
        private String cat_id;

        public String getCat_name() {
            return cat_name;
        }

        public String getCat_id() {
            return cat_id;
        }
    }
}
