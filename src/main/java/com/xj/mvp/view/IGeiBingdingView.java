/*
 * View contract with one callback that receives a GetBingdingWrapper.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.GetBingdingWrapper;

public interface IGeiBingdingView extends BaseView {
    void getbingdingResult(GetBingdingWrapper wrapper);
}
