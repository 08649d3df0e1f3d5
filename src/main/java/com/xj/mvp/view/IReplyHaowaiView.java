/*
 * View contract with one callback that receives a HaowaiReplyWrapper result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.HaowaiReplyWrapper;

public interface IReplyHaowaiView extends BaseView {
    void replyHwResult(HaowaiReplyWrapper wrapper);
}
