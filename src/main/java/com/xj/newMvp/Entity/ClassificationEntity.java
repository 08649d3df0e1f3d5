/*
 * Models a two-level category tree: Data holds a list of Cat entries, and each Cat holds a name
 * and a list of Child subcategories. A Child carries its own cat_id plus p_cat_id, the id of its
 * parent, along with display text, an image and a focus flag string. Every field stays null until
 * filled from outside, except that a Child's title can be replaced in code.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class ClassificationEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Child {
        private String cat_name;
        private String title;
        private String desc;
        private String img;
        /**
         * Refers back to the parent category's id, letting a Child be matched to its Cat by id as
         * well as by position in the list.
         */
        private String p_cat_id;
        private String focus;
        private String cat_id;

        public String getCat_name() {
            return cat_name;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public String getP_cat_id() {
            return p_cat_id;
        }

        public String getFocus() {
            return focus;
        }

        public String getCat_id() {
            return cat_id;
        }

        /**
         * The only setter in this tree, so title is the one value callers can rewrite, for example
         * to change display text after loading.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Data {
        private List<Cat> cats;

        public List<Cat> getCats() {
            return cats;
        }
    }

    public static class Cat {
        private String cat_name;
        private List<Child> _child;

        public String getCat_name() {
            return cat_name;
        }

        public List<Child> get_child() {
            return _child;
        }
    }
}
