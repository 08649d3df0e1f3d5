/*
 * View contract that supplies a module id and page and receives a DongtaiV4Wrapper list result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DongtaiV4Wrapper;

public interface IDongtaiListViewV4 extends BaseView {
    int getModule_id();
    int getPage();
    void onDongtaiListResult(DongtaiV4Wrapper wrapper);
}
