/*
 * View contract whose only callback takes a HelpTarenWishEvent instead of a wrapper.
 */
package com.xj.mvp.view;

import com.xj.event.HelpTarenWishEvent;
import com.xj.mvp.view.base.BaseView;

public interface IHelpTawishView extends BaseView {
    void onHelpTawishResult(HelpTarenWishEvent evnet);
}
