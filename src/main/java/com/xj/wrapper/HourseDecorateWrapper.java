/*
 * Holds two totals kept as text and a list of HDInfo records. Each HDInfo is a flat set of String
 * fields in two prefixed groups, decorate_ and userdecorate_, each field with a plain getter and
 * setter. HDInfo extends and implements nothing, so it is not Serializable on its own. Nothing is
 * parsed, validated or derived: every value reads back exactly as it was set, and every field is
 * null until set.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class HourseDecorateWrapper extends EntityWrapperLy {

    /**
     * Both totals are Strings, so a caller that needs numbers must parse them and handle null or
     * non-numeric text itself. For example, "12" and "twelve" are both stored as given.
     */
    private String mytotal;
    private String total;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getList. An unset list reads as null, not as an empty list.
     */
    private List<HDInfo> list;

    public String getMytotal() {
        return mytotal;
    }

    public void setMytotal(String mytotal) {
        this.mytotal = mytotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<HDInfo> getList() {
        return list;
    }

    public void setList(List<HDInfo> list) {
        this.list = list;
    }
    /**
     * Static nested class, so an HDInfo can be built without an outer instance. It has only the
     * default constructor, so every field starts null.
     */
    public static class HDInfo{

        /**
         * Every field is a String, including the ones whose names end in time, id, num or flag. No
         * conversion or format check is done, so an empty string and null are kept as two
         * different values.
         */
        private String decorate_addtime;

        private String decorate_flag;

        private String decorate_id;

        private String decorate_name;

        private String decorate_num;

        private String decorate_shopstatus;

        private String decorate_star;

        private String decorate_thumb;

        private String decorate_type;

        private String decorate_updateman;

        private String decorate_updatetime;

        private String decorate_usestatus;

        /**
         * This group sits beside the decorate_ group. The userdecorate_ and decorate_ fields are
         * set independently, and nothing here keeps the two groups consistent; for example,
         * decorate_id and userdecorate_dt_id may differ.
         */
        private String userdecorate_addtime;

        private String userdecorate_dt_id;

        private String userdecorate_flag;

        private String userdecorate_id;

        private String userdecorate_type;

        private String userdecorate_uid;

        public String getDecorate_addtime() {
            return decorate_addtime;
        }

        public void setDecorate_addtime(String decorate_addtime) {
            this.decorate_addtime = decorate_addtime;
        }

        public String getDecorate_flag() {
            return decorate_flag;
        }

        public void setDecorate_flag(String decorate_flag) {
            this.decorate_flag = decorate_flag;
        }

        public String getDecorate_id() {
            return decorate_id;
        }

        public void setDecorate_id(String decorate_id) {
            this.decorate_id = decorate_id;
        }

        public String getDecorate_name() {
            return decorate_name;
        }

        public void setDecorate_name(String decorate_name) {
            this.decorate_name = decorate_name;
        }

        public String getDecorate_num() {
            return decorate_num;
        }

        public void setDecorate_num(String decorate_num) {
            this.decorate_num = decorate_num;
        }

        public String getDecorate_shopstatus() {
            return decorate_shopstatus;
        }

        public void setDecorate_shopstatus(String decorate_shopstatus) {
            this.decorate_shopstatus = decorate_shopstatus;
        }

        public String getDecorate_star() {
            return decorate_star;
        }

        public void setDecorate_star(String decorate_star) {
            this.decorate_star = decorate_star;
        }

        public String getDecorate_thumb() {
            return decorate_thumb;
        }

        public void setDecorate_thumb(String decorate_thumb) {
            this.decorate_thumb = decorate_thumb;
        }

        public String getDecorate_type() {
            return decorate_type;
        }

        public void setDecorate_type(String decorate_type) {
            this.decorate_type = decorate_type;
        }

        public String getDecorate_updateman() {
            return decorate_updateman;
        }

        public void setDecorate_updateman(String decorate_updateman) {
            this.decorate_updateman = decorate_updateman;
        }

        public String getDecorate_updatetime() {
            return decorate_updatetime;
        }

        public void setDecorate_updatetime(String decorate_updatetime) {
            this.decorate_updatetime = decorate_updatetime;
        }

        public String getDecorate_usestatus() {
            return decorate_usestatus;
        }

        public void setDecorate_usestatus(String decorate_usestatus) {
            this.decorate_usestatus = decorate_usestatus;
        }

        public String getUserdecorate_addtime() {
            return userdecorate_addtime;
        }

        public void setUserdecorate_addtime(String userdecorate_addtime) {
            this.userdecorate_addtime = userdecorate_addtime;
        }

        public String getUserdecorate_dt_id() {
            return userdecorate_dt_id;
        }

        public void setUserdecorate_dt_id(String userdecorate_dt_id) {
            this.userdecorate_dt_id = userdecorate_dt_id;
        }

        public String getUserdecorate_flag() {
            return userdecorate_flag;
        }

        public void setUserdecorate_flag(String userdecorate_flag) {
            this.userdecorate_flag = userdecorate_flag;
        }

        public String getUserdecorate_id() {
            return userdecorate_id;
        }

        public void setUserdecorate_id(String userdecorate_id) {
            this.userdecorate_id = userdecorate_id;
        }

        public String getUserdecorate_type() {
            return userdecorate_type;
        }

        public void setUserdecorate_type(String userdecorate_type) {
            this.userdecorate_type = userdecorate_type;
        }

        public String getUserdecorate_uid() {
            return userdecorate_uid;
        }

        /**
         * Like every setter in this class, it overwrites without checks; passing null clears the
         * field.
         */
        public void setUserdecorate_uid(String userdecorate_uid) {
            this.userdecorate_uid = userdecorate_uid;
        }
    }
}
