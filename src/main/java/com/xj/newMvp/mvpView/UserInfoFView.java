/*
 * View interface that declares no methods of its own beyond what MvpView brings.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface UserInfoFView extends MvpView {
}
