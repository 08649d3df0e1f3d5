package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DyjActionWrapper;

/**
 * View:火热活动
 */
public interface IDyjActionView extends BaseView {

    /**
     * 活动查询返回
     * @param wrapper 火热活动
     */
    void onDyjActionView(DyjActionWrapper wrapper);
}
