/*
 * Holds a response whose Data mixes plain strings with types borrowed from other entity classes.
 * other_group reuses GoodsInfoEntity.GroupInfo, header reuses FGPaySuccessEntity.Hearder, and
 * GoodsInfo.spec reuses GoodsInfoEntity.Spec, so edits to those classes change what this one
 * holds. Data also carries its own GoodsInfo and Share. Every member here is read-only.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class OtherFGInfoEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Unlike the Share in NewStoreEntity, this one has share_url instead of share. The two types
     * are separate and cannot be used in each other's place.
     */
    public static class Share {
        private String share_img;
        private String share_url;
        private String share_title;
        private String share_content;

        public String getShare_img() {
            return share_img;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }
    }

    public static class Data {
        private String reason;
        private String remain;
        private String start_time;
        /**
         * This is the only numeric field in Data. As an int it defaults to 0 when unset, while the
         * String fields beside it default to null.
         */
        private int surplus_time;
        private String order_id;
        private String goods_id;
        private String suppliers;
        private String rule;
        private String gid;
        /**
         * The element type lives in GoodsInfoEntity; this class only stores the list.
         */
        private List<GoodsInfoEntity.GroupInfo> other_group;
        private GoodsInfo goods_info;
        /**
         * Hearder is used exactly as FGPaySuccessEntity spells it. Renaming it there means
         * changing this generic type too.
         */
        private List<FGPaySuccessEntity.Hearder> header;
        private Share share;

        public String getReason() {
            return reason;
        }

        public String getRemain() {
            return remain;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSuppliers() {
            return suppliers;
        }

        public String getRule() {
            return rule;
        }

        public String getGid() {
            return gid;
        }

        public List<GoodsInfoEntity.GroupInfo> getOther_group() {
            return other_group;
        }

        public GoodsInfo getGoods_info() {
            return goods_info;
        }

        public List<FGPaySuccessEntity.Hearder> getHeader() {
            return header;
        }

        public Share getShare() {
            return share;
        }
    }

    public static class GoodsInfo {
        private String goods_name;
        private String goods_img;
        private String group_num;
        private String on_sell_num;
        private String group_price;
        private String shop_price;
        private List<GoodsInfoEntity.Spec> spec;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGroup_num() {
            return group_num;
        }

        public String getOn_sell_num() {
            return on_sell_num;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public List<GoodsInfoEntity.Spec> getSpec() {
            return spec;
        }
    }
}
