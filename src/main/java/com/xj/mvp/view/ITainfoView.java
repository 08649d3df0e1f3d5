/*
 * View callback contract that receives one TainfoV4Wrapper result through tainfResult.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.TainfoV4Wrapper;

public interface ITainfoView extends BaseView {



    void tainfResult(TainfoV4Wrapper wrapper);
}
