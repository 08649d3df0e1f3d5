/*
 * View callback contract whose getInfo method delivers a MyHourseInfoWrapper result rather than
 * returning a value.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.MyHourseInfoWrapper;

public interface MyHoursInfoView extends BaseView {



    /**
     * 回调房屋信息结果
     * @param wrapper
     */
    void getInfo(MyHourseInfoWrapper wrapper);

}
