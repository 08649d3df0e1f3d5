/*
 * View contract that supplies a page number and receives a DongtaiV3Wrapper list result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DongtaiV3Wrapper;

public interface IDongtaiListView extends BaseView {
    int getPage();

    void onDongtaiListResult(DongtaiV3Wrapper wrapper);
}
