/*
 * View contract that gives a page number and receives a DongtaiDetailWrapperV4 result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DongtaiDetailWrapperV4;

public interface IDongtaiDetailViewV4 extends BaseView {
    int getPage();
    void onDongtaiDetailResult(DongtaiDetailWrapperV4 wrapper);
}
