/*
 * View contract that supplies page, rows and a plat id and receives a HaowaiTjWrapper.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.HaowaiTjWrapper;

public interface IHaowaiTjListView extends BaseView {
    int getPage();
    int getRows();
    int getPlatId();
    void onHaowaiTjResult(HaowaiTjWrapper wrapper);
}
