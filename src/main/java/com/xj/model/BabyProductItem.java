/*
 * Product card data: titles, image and share fields, prices and coupon text, volume, and int
 * flags; it exposes only getters.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class BabyProductItem extends BaseModel {
    private String sponsored_links;
    private String share_url;
    private String share_content;
    private String pict_url;
    private String share_title;
    private String title;
    /**
     * reserve_price and after_coupon_price are ints but zk_final_price is a double, so comparing
     * them promotes the ints; int prices read 0 when absent.
     */
    private int reserve_price;
    private int after_coupon_price;
    private String after_coupon_desc;
    private double zk_final_price;
    /**
     * An int that defaults to 0 when unset, so an absent value and an explicit 0 read the same.
     */
    private int special_type;
    private String goods_ids;
    private String name;
    /**
     * volume, like total below, is a String, so a count must be parsed before sorting or summing.
     */
    private String volume;
    private int xs_miao_sha;
    private String zx_price_desc;
    private String total;

    public String getSponsored_links() {
        return sponsored_links;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getTitle() {
        return title;
    }

    public int getReserve_price() {
        return reserve_price;
    }

    public int getAfter_coupon_price() {
        return after_coupon_price;
    }

    public String getAfter_coupon_desc() {
        return after_coupon_desc;
    }

    public double getZk_final_price() {
        return zk_final_price;
    }

    public int getSpecial_type() {
        return special_type;
    }

    public String getGoods_ids() {
        return goods_ids;
    }

    public String getName() {
        return name;
    }

    public String getVolume() {
        return volume;
    }

    public int getXs_miao_sha() {
        return xs_miao_sha;
    }

    public String getZx_price_desc() {
        return zx_price_desc;
    }

    public String getTotal() {
        return total;
    }
}
