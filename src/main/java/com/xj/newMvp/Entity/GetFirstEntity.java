/*
 * Holds values directly on the entity: a list of RelationBean id/name pairs, a first string and a
 * list of HouseConfig entries with price, name, url and grade. Only first has a setter, so callers
 * can overwrite it while the two lists remain as filled from outside.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GetFirstEntity extends EntityWrapperLy {
    private List<RelationBean> relationlist;
    /**
     * The one mutable value here; setFirst replaces it with any string, including null.
     */
    private String first;
    private List<HouseConfig> house_config;

    public List<RelationBean> getRelationlist() {
        return relationlist;
    }

    public String getFirst() {
        return first;
    }

    public List<HouseConfig> getHouse_config() {
        return house_config;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public static class RelationBean {
        private String relation;
        private String id;

        public String getRelation() {
            return relation;
        }

        public String getId() {
            return id;
        }
    }

    public static class HouseConfig {
        private String price;
        private String name;
        private String url;
        /**
         * A primitive int, so an entry without a grade reads as 0.
         */
        private int grade;

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getGrade() {
            return grade;
        }
    }
}
