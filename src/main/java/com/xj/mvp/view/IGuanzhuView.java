/*
 * View contract with one callback that receives a WoguanzhuGzWrapper result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.WoguanzhuGzWrapper;

public interface  IGuanzhuView extends BaseView  {
    void onguanzhuResult(WoguanzhuGzWrapper wrapper);
}
