/*
 * Holds one Data record that bundles several independent sections: special-topic text and its id,
 * a shop URL, a list of name/id Lists entries, a Shop record of share text, title and image, a Tbk
 * record with URL, image and remaining-time text, and a list of Plate name/image pairs. The nested
 * classes are plain holders with getters only, so every section stays null until the object is
 * filled from outside. Callers must null-check each section on its own, since any one may be
 * absent while the others are present.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class CategryEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Lists {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    public static class Data {
        private String special;
        private String special_id;
        private String shop_url;
        /**
         * Kept as a String, not a boolean, so callers compare its text rather than testing truth.
         */
        private String is_boos;
        private List<Lists> list;
        private Shop shop;
        private Tbk tbk;
        /**
         * May be null as well as empty; both mean there are no plate entries to show.
         */
        private List<Plate> plate;

        public String getSpecial() {
            return special;
        }

        public String getSpecial_id() {
            return special_id;
        }

        public String getShop_url() {
            return shop_url;
        }

        public String getIs_boos() {
            return is_boos;
        }

        public List<Lists> getList() {
            return list;
        }

        public Shop getShop() {
            return shop;
        }

        public Tbk getTbk() {
            return tbk;
        }

        public List<Plate> getPlate() {
            return plate;
        }
    }

    public static class Shop {
        private String share;
        private String share_content;
        private String share_title;
        private String share_img;

        public String getShare() {
            return share;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_img() {
            return share_img;
        }
    }

    public static class Tbk {
        private String url;
        private String img;
        private String surplus_time;

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        /**
         * Held as raw text; any countdown arithmetic needs to parse it first.
         */
        public String getSurplus_time() {
            return surplus_time;
        }
    }

    public static class Plate {
        private String plate_name;
        private String plate_img;

        public String getPlate_name() {
            return plate_name;
        }

        public String getPlate_img() {
            return plate_img;
        }
    }
}
