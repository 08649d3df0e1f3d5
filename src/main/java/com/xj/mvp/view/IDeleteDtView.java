/*
 * View contract with one callback that takes a DeleteDongtaiWrapper result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.DeleteDongtaiWrapper;

public interface IDeleteDtView extends BaseView {
    void deletedtResult(DeleteDongtaiWrapper event);
}
