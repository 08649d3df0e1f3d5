/*
 * Full goods detail response. Data holds one Goods plus a list of Like suggestions and num, title
 * and content strings. Goods gathers the item's prices, stock, text and images, along with spec
 * groups, group-buy entries, supplier info, a new-user key/value pair and Counp coupon lists. Spec
 * groups its Content options, and Counp splits Baobei entries into baobei and shop lists. Only
 * Goods.shop_price, Goods.store_count and Spec's title, num and content have setters, so those are
 * the only values callers can overwrite.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GoodsInfoEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * One entry of either Counp list. Every field, including money and both use time bounds, is a
     * string, so callers parse them before comparing or summing.
     */
    public static class Baobei {
        private String type;
        private String name;
        private String money;
        private String context;
        private String use_start_time;
        private String use_end_time;
        private String line3;
        private String id;
        private String useful_time;
        /**
         * can is kept as a raw string, and nothing here turns it into a boolean.
         */
        private String can;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getContext() {
            return context;
        }

        public String getUse_start_time() {
            return use_start_time;
        }

        public String getUse_end_time() {
            return use_end_time;
        }

        public String getLine3() {
            return line3;
        }

        public String getId() {
            return id;
        }

        public String getUseful_time() {
            return useful_time;
        }

        public String getCan() {
            return can;
        }
    }

    /**
     * One option within a Spec group. price and is_select are ints that read 0 when absent, so a
     * missing price shows as 0 rather than null.
     */
    public static class Content {
        private String item;
        private String id;
        private String img;
        private int price;
        private int is_select;

        public String getItem() {
            return item;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getPrice() {
            return price;
        }

        public int getIs_select() {
            return is_select;
        }
    }

    /**
     * Holds two lists of the same Baobei type, and an entry is told apart only by which list holds
     * it, baobei or shop.
     */
    public static class Counp {
        private List<Baobei> baobei;
        private List<Baobei> shop;

        public List<Baobei> getBaobei() {
            return baobei;
        }

        public List<Baobei> getShop() {
            return shop;
        }
    }

    /**
     * Top-level payload in which goods is a single object and like is a list. Either one is null
     * if it was never filled.
     */
    public static class Data {
        private List<Like> like;
        private Goods goods;
        private String num;
        private String title;
        private String content;

        public List<Like> getLike() {
            return like;
        }

        public Goods getGoods() {
            return goods;
        }

        public String getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Central record of the response. Most values, prices, counts and flags alike, are strings.
     * surplus_time is the only int, so it reads 0 when absent.
     */
    public static class Goods {
        private String goods_name;
        private String on_sell_num;
        private String store_count;
        private String goods_remark_title;
        private String goods_remark;
        private String slogan;
        private String shopcar_num;
        /**
         * is_free_shipping stays a string, so callers compare its text rather than test a boolean.
         */
        private String is_free_shipping;
        /**
         * shop_price, group_price and group_num are strings and must be parsed before use, because
         * "9.9" and "10" compared as text put "10" first.
         */
        private String shop_price;
        private String group_price;
        private String group_num;
        private String original_img;
        private String share;
        private String rule;
        private String goods_id;
        private String commission;
        private String goods_tag;
        private String market_price;
        private String tips;
        private String save_img;
        private String logo;
        /**
         * new_user_discount, coupon_list and supplierinfo are single nested objects, and each is
         * null when absent.
         */
        private NewUserDiscount new_user_discount;
        private Counp coupon_list;
        private Supplierinfo supplierinfo;
        /**
         * spec is a list of Spec groups, each with its own Content list, so one goods item can
         * carry several option groups.
         */
        private List<Spec> spec;
        private List<String> banner;
        /**
         * surplus_time is an int with no unit stated here, and 0 covers both an absent value and a
         * real zero.
         */
        private int surplus_time;
        private List<GroupInfo> group_info;

        public String getGoods_name() {
            return goods_name;
        }

        public String getOn_sell_num() {
            return on_sell_num;
        }

        public String getStore_count() {
            return store_count;
        }

        public String getGoods_remark_title() {
            return goods_remark_title;
        }

        public String getGoods_remark() {
            return goods_remark;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getShopcar_num() {
            return shopcar_num;
        }

        public String getIs_free_shipping() {
            return is_free_shipping;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getGroup_num() {
            return group_num;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getShare() {
            return share;
        }

        public String getRule() {
            return rule;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getCommission() {
            return commission;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getTips() {
            return tips;
        }

        public String getSave_img() {
            return save_img;
        }

        public String getLogo() {
            return logo;
        }

        public NewUserDiscount getNew_user_discount() {
            return new_user_discount;
        }

        public Counp getCoupon_list() {
            return coupon_list;
        }

        public Supplierinfo getSupplierinfo() {
            return supplierinfo;
        }

        public List<Spec> getSpec() {
            return spec;
        }

        public List<String> getBanner() {
            return banner;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public List<GroupInfo> getGroup_info() {
            return group_info;
        }

        /**
         * Overwrites the price in place on this object, so every holder of the same Goods
         * reference sees the new value.
         */
        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        /**
         * Changes store_count in the same in-place way, and it stays a string, so a caller passing
         * a number must convert it first.
         */
        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }
    }

    /**
     * One group-buy entry with its own surplus_time int, separate from the one on Goods, and gid
     * as a string.
     */
    public static class GroupInfo {
        private String header;
        private String username;
        private String from;
        private String remain;
        private int surplus_time;
        private String gid;

        public String getHeader() {
            return header;
        }

        public String getUsername() {
            return username;
        }

        public String getFrom() {
            return from;
        }

        public String getRemain() {
            return remain;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public String getGid() {
            return gid;
        }
    }

    /**
     * Short goods summary used for Data.like entries. Its field names match the corresponding
     * Goods fields, and all values are strings.
     */
    public static class Like {
        private String goods_name;
        private String shop_price;
        private String original_img;
        private String goods_id;

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

    /**
     * Option group. setContent stores the given list by reference, so later changes to that list
     * show through here.
     */
    public static class Spec {
        private String title;
        private String num;
        private List<Content> content;

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public List<Content> getContent() {
            return content;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }
    }

    /**
     * A single key/value pair rather than a list, so Goods holds at most one.
     */
    public static class NewUserDiscount {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Supplier details for the goods. totalgoodsnum, goodsordernum and is_saike are strings, not
     * numbers or booleans.
     */
    public static class Supplierinfo {
        private String is_saike;
        private String logo;
        private String store_name;
        private String totalgoodsnum;
        private String goodsordernum;
        private String after_phone;
        private String supplier_id;

        public String getIs_saike() {
            return is_saike;
        }

        public String getLogo() {
            return logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getTotalgoodsnum() {
            return totalgoodsnum;
        }

        public String getGoodsordernum() {
            return goodsordernum;
        }

        public String getAfter_phone() {
            return after_phone;
        }

        public String getSupplier_id() {
            return supplier_id;
        }
    }
}
