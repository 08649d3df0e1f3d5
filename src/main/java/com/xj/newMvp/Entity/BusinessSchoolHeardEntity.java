/*
 * Holds a plain list of Data entries, each with url, title and img strings; unlike the paged
 * entities there is no PageEntity wrapper or count.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class BusinessSchoolHeardEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String url;
        private String title;
        private String img;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }
    }
}
