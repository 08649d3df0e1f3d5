/*
 * View contract with a loading call taking type and text, plus a DongtaiDeleteWrapperV4 result
 * callback.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DongtaiDeleteWrapperV4;

public interface IDongtaiDeleteView extends BaseView {
    void showLoading(int type, String text);
    void dongtaiDeleteResult(DongtaiDeleteWrapperV4 wrapper);
}
