/*
 * data is a list of name and id pairs. getData() returns that list in whatever order it holds.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class ProvinceEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
