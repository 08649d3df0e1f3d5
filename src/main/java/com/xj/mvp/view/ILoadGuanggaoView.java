/*
 * View contract with one callback that takes a LoadGuanggaoWrapper.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.LoadGuanggaoWrapper;

public interface ILoadGuanggaoView extends BaseView {
    void guanggaoResult(LoadGuanggaoWrapper wrapper);
}
