/*
 * View callback contract that receives an UpLoadWrapper result and can dismiss the loading
 * display.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.UpLoadWrapper;

public interface IUpLoadImgView extends BaseView {


    void onUpLoadImgResult(UpLoadWrapper upLoadWrapper);

    void dissShowLoading();
}
