/*
 * Holds a list of spec groups, each with a num, a title and options typed as
 * GoodsInfoEntity.Content, so spec options share one type with the goods detail model.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class SpecEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String num;
        private String title;
        private List<GoodsInfoEntity.Content> content;

        public String getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }

        public List<GoodsInfoEntity.Content> getContent() {
            return content;
        }
    }
}
