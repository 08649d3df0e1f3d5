/*
 * Wraps a list of HomeRecommendItemBean entries; getList returns the stored list itself, which is
 * null until set.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class HomeRecommendInfoBean extends BaseModel {
    private List<HomeRecommendItemBean> list;

    public List<HomeRecommendItemBean> getList() {
        return list;
    }
}
