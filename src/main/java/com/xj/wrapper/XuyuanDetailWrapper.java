/*
 * Groups three lists and one XuyuanItem on top of EntityWrapperLy, with plain accessors and no
 * checks between them; the nested GifNum rows live in the list field.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.XuyuanCaiyi;
import com.xj.model.XuyuanItem;
import com.xj.model.XuyuanRelation;

import java.io.Serializable;
import java.util.List;

/**
 * 心愿详情
 */
public class XuyuanDetailWrapper extends EntityWrapperLy implements Serializable {

    private List<XuyuanRelation> relation;

    public List<XuyuanRelation> getRelation() {
        return relation;
    }

    public void setRelation(List<XuyuanRelation> relation) {
        this.relation = relation;
    }

    private List<XuyuanCaiyi> caiyi;

    public List<XuyuanCaiyi> getCaiyi() {
        return caiyi;
    }

    public void setCaiyi(List<XuyuanCaiyi> caiyi) {
        this.caiyi = caiyi;
    }

    /**
     * Elements are GifNum, a non-static inner class, so each one holds a hidden reference to an
     * enclosing XuyuanDetailWrapper; creating one takes an outer instance, as in wrapper.new
     * GifNum(), and serializing one writes that outer wrapper too.
     */
    private List<GifNum> list;

    public List<GifNum> getList() {
        return list;
    }

    public void setList(List<GifNum> list) {
        this.list = list;
    }

    /**
     * gif数量
     */
    public class GifNum implements Serializable {
        /**
         * Defaults to 0 when never set.
         */
        private int buynum;
        private String title;

        public int getBuynum() {
            return buynum;
        }

        public void setBuynum(int buynum) {
            this.buynum = buynum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    private XuyuanItem info;

    public XuyuanItem getInfo() {
        return info;
    }

    public void setInfo(XuyuanItem info) {
        this.info = info;
    }
}
