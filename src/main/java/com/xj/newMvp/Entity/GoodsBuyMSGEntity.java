/*
 * Response whose data is a list of Data entries rather than a single object, and each entry pairs
 * a title string with an img string.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GoodsBuyMSGEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String img;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
