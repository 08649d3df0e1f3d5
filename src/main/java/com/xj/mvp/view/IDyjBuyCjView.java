package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DyjBuyCjWrapper;

/**
 * View:我要参加
 */
public interface IDyjBuyCjView extends BaseView {

    /**
     * 弹出加载框
     * @param text 显示信息
     */
    void showLoading(String text);

    /**
     * 购买返回
     * @param wrapper 购买返回
     */
    void onDyjBuyCjResult(DyjBuyCjWrapper wrapper);
}
