package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DyjLIngyangCwWrapper;

/**
 * View:领养
 */
public interface IDyjLingyangCwView extends BaseView {

    /**
     * 领养返回
     * @param wrapper 领养返回
     */
    void onDyjLingyangCwResult(DyjLIngyangCwWrapper wrapper);

    /**
     * 弹出加载框
     * @param text 显示信息
     */
    void showLoading(String text);
}
