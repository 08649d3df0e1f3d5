/*
 * View callback contract that receives one ZanWrapper result through onZanResult.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.ZanWrapper;

/**
 * 点赞
 */
public interface IZanView extends BaseView {

    void onZanResult(ZanWrapper wrapper);
}
