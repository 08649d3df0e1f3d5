/*
 * View contract with one callback that receives a DongtaiReplyWrapperV4 result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DongtaiReplyWrapperV4;

public interface IReplyDtView extends BaseView {
    void replydtResult(DongtaiReplyWrapperV4 wrapper);
}
