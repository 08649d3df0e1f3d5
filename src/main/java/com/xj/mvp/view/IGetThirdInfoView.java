/*
 * View contract with a single callback for a GetThirdInfoWrapper result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.GetThirdInfoWrapper;

public interface IGetThirdInfoView extends BaseView {
    void getThirdInfoResult(GetThirdInfoWrapper wrapper);
}
