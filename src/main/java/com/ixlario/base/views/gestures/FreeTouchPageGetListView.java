/*
 * Implemented by a ViewPager page to expose its ListView for drag checks.
 */
package com.ixlario.base.views.gestures;

import android.widget.ListView;

/**
 *
 * @description: 存在viewPage的情况，使用该接口判断当前页是哪个控件
 */
public interface FreeTouchPageGetListView {

    ListView getListView();
}
