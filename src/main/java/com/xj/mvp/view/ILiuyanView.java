/*
 * View contract with one callback that receives a PublicPresenterLiuyanReplyWrapper result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.PublicPresenterLiuyanReplyWrapper;

public interface ILiuyanView extends BaseView {
    void onLiuyanResult(PublicPresenterLiuyanReplyWrapper wrapper);
}
