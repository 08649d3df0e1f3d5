/*
 * View contract that supplies page, rows and a news id and receives a HaowaiCommentWrapper.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.HaowaiCommentWrapper;

public interface IHaowaiCommentListView extends BaseView {
    int getPage();
    int getRows();
    String getNewsId();
    void onHaowaiCommentResult(HaowaiCommentWrapper wrapper);
}
