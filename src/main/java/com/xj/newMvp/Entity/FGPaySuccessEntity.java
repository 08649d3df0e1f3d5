/*
 * Holds one Data record with an order id, a goods id and a list of Hearder entries, each holding
 * only an image string.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class FGPaySuccessEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Hearder {
        private String img;

        public String getImg() {
            return img;
        }
    }

    public static class Data {
        private String order_id;
        private String goods_id;
        /**
         * Null until filled from outside; each element supplies just an image through getImg.
         */
        private List<Hearder> header;

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public List<Hearder> getHeader() {
            return header;
        }
    }
}
