package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DyjWeiyangWrapper;

/**
 * View:喂养
 */
public interface IDyjWeiyangCwView extends BaseView {

    /**
     * 喂养返回
     * @param wrapper 喂养返回
     */
    void onDyjWeiyangCwResult(DyjWeiyangWrapper wrapper);

    /**
     * 弹出加载框
     * @param text 显示信息
     */
    void showLoading(String text);
}
