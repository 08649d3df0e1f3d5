/*
 * Response whose data is a list of Data entries, each pairing a goods_id string with an img
 * string. The list stays null until it is filled outside this class.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GoodsThreeInfoEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String goods_id;
        private String img;

        public String getGoods_id() {
            return goods_id;
        }

        public String getImg() {
            return img;
        }
    }
}
