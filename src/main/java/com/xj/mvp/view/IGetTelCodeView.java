/*
 * View contract that gives a mobile value and receives a GetTelCodeWrapper result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.GetTelCodeWrapper;

public interface IGetTelCodeView extends BaseView {
    String getMobile();
    void getTelCodeResult(GetTelCodeWrapper wrapper);
}
