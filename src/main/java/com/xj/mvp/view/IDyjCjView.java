package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DyjCjWrapper;

/**
 * View:参加
 */
public interface IDyjCjView extends BaseView {

    /**
     * 查询参加返回
     * @param wrapper 参加返回数据
     */
    void onDyjCjResult(DyjCjWrapper wrapper);

    /**
     * 获取场景
     * @return 场景
     */
    int getscene_type();

    /**
     * @return house_uid
     */
    String gethouse_uid();
}
