/*
 * One banner slot: ad image and link, plus goods, title and share fields; media_type and
 * special_type are ints that read 0 when unset.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class Banner extends BaseModel {
    private int media_type;
    private String ad_link;
    private int special_type;
    private String goods_ids;
    private String name;
    private String share_url;
    private String title;
    private String pict_url;
    /**
     * sponsored_links, share_url, share_content, share_title, goods_ids, name, title, pict_url and
     * special_type use the same names and types as in BabyProductItem.
     */
    private String sponsored_links;
    /**
     * ad_img and pict_url are separate image fields; nothing here chooses one over the other.
     */
    private String ad_img;
    private String share_content;
    private String share_title;

    public int getMedia_type() {
        return media_type;
    }

    public String getAd_link() {
        return ad_link;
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

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getSponsored_links() {
        return sponsored_links;
    }

    public String getAd_img() {
        return ad_img;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_title() {
        return share_title;
    }
}
