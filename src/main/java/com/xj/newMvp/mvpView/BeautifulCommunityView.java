/*
 * Declares no callbacks, so its presenter can push nothing past the MvpView contract.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BeautifulCommunityView extends MvpView {
}
