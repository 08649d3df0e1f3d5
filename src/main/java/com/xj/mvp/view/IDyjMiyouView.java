package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DyjMiyouWrapper;

/**
 * View:迷游
 */
public interface IDyjMiyouView extends BaseView {

    /**
     *  迷游返回
     * @param wrapper 迷游返回
     */
    void onDyjMiyouResult(DyjMiyouWrapper wrapper);

}
