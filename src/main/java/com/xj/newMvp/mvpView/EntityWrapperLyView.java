/*
 * Declares no callbacks beyond what MvpView itself provides.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface EntityWrapperLyView extends MvpView {
}
