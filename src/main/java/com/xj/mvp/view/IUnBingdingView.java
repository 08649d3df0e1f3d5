/*
 * View contract that receives an UnBingdingWrapper result and shows or dismisses a loading
 * indicator keyed by an int code.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.UnBingdingWrapper;

public interface IUnBingdingView extends BaseView {

    void unbingdingResult(UnBingdingWrapper wrapper);

    void showLoading(int code, String msg);

    void disLoading(int code, String msg);

}
