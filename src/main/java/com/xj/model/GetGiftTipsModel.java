/*
 * Holds a list of ListBean tips, each a Serializable title and img string pair; getList returns
 * the stored list, or null if it is absent.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GetGiftTipsModel extends BaseModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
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
