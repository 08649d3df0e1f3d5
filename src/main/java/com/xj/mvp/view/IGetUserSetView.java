/*
 * View contract with a single callback that takes a TaUserSetWrapper result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.TaUserSetWrapper;

public interface IGetUserSetView extends BaseView {
    void getUserSetResult(TaUserSetWrapper wrapper);
}
