/*
 * Holds a total, kept as a string, and a list of ListBean entries that each carry only an image
 * URL.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class TaInfoDataWish_tree extends BaseModel {
    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable entry holding a single image URL, with no setter.
     */
    public static class ListBean implements Serializable {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }
    }
}
