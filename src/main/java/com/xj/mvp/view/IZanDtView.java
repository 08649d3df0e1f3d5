/*
 * View callback contract that receives one DongtaiZanWrapper result through zandtResult.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DongtaiZanWrapper;

/**
 * 点赞
 */
public interface IZanDtView extends BaseView {

    void zandtResult(DongtaiZanWrapper wrapper);
}
