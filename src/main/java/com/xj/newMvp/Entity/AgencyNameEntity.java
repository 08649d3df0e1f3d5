/*
 * Parsed response for one category's header. cat_info holds its picture, name, description, two
 * counts and two flags, and managers lists name and header entries.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class AgencyNameEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class ManagerInfo {
        private String name;
        private String header;

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }
    }

    public static class Data {
        private CatInfo cat_info;
        private List<ManagerInfo> managers;

        public CatInfo getCat_info() {
            return cat_info;
        }

        public List<ManagerInfo> getManagers() {
            return managers;
        }
    }

    /**
     * All fields have getters only, and cat_id is the only identifier kept for the category.
     */
    public static class CatInfo {
        private String img;
        private String cat_name;
        private String desc;
        /**
         * focus and sign are parsed as booleans, while the two counts below stay strings.
         */
        private boolean focus;
        private boolean sign;
        private String user_count;
        private String topic_count;
        private String cat_id;

        public String getImg() {
            return img;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getDesc() {
            return desc;
        }

        public boolean isFocus() {
            return focus;
        }

        public boolean isSign() {
            return sign;
        }

        public String getUser_count() {
            return user_count;
        }

        public String getTopic_count() {
            return topic_count;
        }

        public String getCat_id() {
            return cat_id;
        }
    }
}
