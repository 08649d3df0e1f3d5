/*
 * Response on BaseEntity carrying a list of HomeRecommendItemBean entries, null until assigned.
 */
package com.renridor.entity;

import com.xj.model.HomeRecommendItemBean;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class RecommendListEntity extends BaseEntity {

    public List<HomeRecommendItemBean> list;
}
