/*
 * View contract that supplies a ctype and a page and receives a GetHotEntity rather than a
 * wrapper.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.newMvp.Entity.GetHotEntity;

/**
 * VIEW:排行榜
 */
public interface IDyjPhbView extends BaseView {

    /**
     * @param entity 排行榜
     */
    void onDyjResult(GetHotEntity entity);

    /**
     * @return 类型
     */
    int getctype();

    int getPage();
}
