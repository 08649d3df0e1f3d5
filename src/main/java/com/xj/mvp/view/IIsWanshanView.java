/*
 * View contract with one callback that receives an IsWanshanWrapper result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.IsWanshanWrapper;

public interface IIsWanshanView extends BaseView {
    void isWanshanResult(IsWanshanWrapper wrapper);
}
