/*
 * View callback contract that receives a TaUserSetSetWrapper result and can show a loading
 * message.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.TaUserSetSetWrapper;

public interface ITaUserSetView extends BaseView {


    void userSetResult(TaUserSetSetWrapper wrapper);

    void showLoading(String message);
}
