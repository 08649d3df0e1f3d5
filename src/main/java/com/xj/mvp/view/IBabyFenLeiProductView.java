/*
 * View contract that supplies paging values and getChildrenAgentNo as inputs and receives a
 * MybabyFenleiProductListWrapper.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.MybabyFenleiProductListWrapper;

public interface IBabyFenLeiProductView extends BaseView {
    int getPage();
    int getPageSise();
    String getChildrenAgentNo();
    void getfenleiProductResult(MybabyFenleiProductListWrapper wrapper);

}
