package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DyjMainWrapper;

/**
 * Supplies house_uid and receives DyjMainWrapper. IDyjCjView declares the same gethouse_uid.
 */
public interface IDyjMainView extends BaseView {

    /**
     * @return house_uid
     */
    String gethouse_uid();

    /**
     * 查询返回
     * @param wrapper 返回数据
     */
    void onDyjResult(DyjMainWrapper wrapper);

}
