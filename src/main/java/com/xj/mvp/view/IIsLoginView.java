/*
 * View contract with one no-argument callback, notLoagin, and no data inputs.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;

public interface IIsLoginView extends BaseView {
    void notLoagin();
}
