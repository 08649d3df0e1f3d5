/*
 * Goods detail payload built as a tree. Data holds one Detail plus lists of Attr key/value pairs
 * and Tip title/content pairs. Detail in turn holds a list of image strings and a list of Other
 * goods summaries. Every leaf is a String, prices included, and no type has setters, so the tree
 * is read-only here and any missing node is null.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GoodsImgInfoEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * A single key/value row. Keys are not checked for duplicates, so repeated keys stay as
     * separate rows in list order.
     */
    public static class Attr {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Data {
        private Detail detail;
        private List<Attr> attr;
        private List<Tip> tip;

        public Detail getDetail() {
            return detail;
        }

        public List<Attr> getAttr() {
            return attr;
        }

        public List<Tip> getTip() {
            return tip;
        }
    }

    /**
     * image holds plain strings rather than objects, unlike other, whose entries are full Other
     * records.
     */
    public static class Detail {
        private List<Other> other;
        private List<String> image;

        public List<Other> getOther() {
            return other;
        }

        public List<String> getImage() {
            return image;
        }
    }

    /**
     * shop_price and market_price are strings, so parse them before comparing, because text order
     * puts "10" before "9".
     */
    public static class Other {
        private String original_img;
        private String goods_name;
        private String shop_price;
        private String on_sell_num;
        private String market_price;
        private String goods_id;

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getOn_sell_num() {
            return on_sell_num;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    public static class Tip {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
