/*
 * View contract that supplies page, page size and a type string and receives a MybabyListWrapper.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.MybabyListWrapper;

public interface IGetMybabyListView extends BaseView {
    int getPage();
    int getPageSise();
    String getType() ;
    void ongetMyBabyResult(MybabyListWrapper wrapper);
}
