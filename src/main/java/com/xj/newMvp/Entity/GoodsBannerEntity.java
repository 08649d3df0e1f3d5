/*
 * Banner data for a goods page: a list of Lists entries, each pairing a url with an original_img,
 * plus a separate fans string on Data.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GoodsBannerEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Lists {
        private String url;
        private String original_img;

        public String getUrl() {
            return url;
        }

        public String getOriginal_img() {
            return original_img;
        }
    }

    /**
     * fans sits beside the list rather than in any entry, so it is one value for the whole
     * response.
     */
    public static class Data {
        private List<Lists> list;
        private String fans;

        public List<Lists> getList() {
            return list;
        }

        public String getFans() {
            return fans;
        }
    }
}
