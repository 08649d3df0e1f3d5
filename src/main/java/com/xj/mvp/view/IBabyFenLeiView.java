/*
 * View contract with the same paging inputs and getChildrenAgentNo, receiving a
 * MybabyFenleiLeibieListWrapper through getFenleiResult.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.MybabyFenleiLeibieListWrapper;

public interface IBabyFenLeiView extends BaseView {
    int getPage();
    int getPageSise();
    String getChildrenAgentNo();
    void getFenleiResult(MybabyFenleiLeibieListWrapper wrapper);

}
