/*
 * Response whose top-level list holds BananerList entries, each pairing a linkurl with an imgurl,
 * both strings. The list is null until it is filled outside this class.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class NewBananerEntity extends EntityWrapperLy {
    private List<BananerList> list;

    public List<BananerList> getList() {
        return list;
    }

    public static class BananerList {
        private String linkurl;
        private String imgurl;

        public String getLinkurl() {
            return linkurl;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
