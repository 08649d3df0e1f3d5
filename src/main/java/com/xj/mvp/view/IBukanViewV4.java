/*
 * View contract with a typed loading call and a callback for a BukanWrapperV4 result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.BukanWrapperV4;

public interface IBukanViewV4 extends BaseView {
    void showLoading(int type,String text);
    void onBukanResult(BukanWrapperV4 wrapper);
}
