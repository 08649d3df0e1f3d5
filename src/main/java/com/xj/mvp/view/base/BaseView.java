/*
 * Contract for views: report a class name and show coded warnings.
 */
package com.xj.mvp.view.base;

import com.ly.net.EntityWrapperLy;

public interface BaseView<T extends EntityWrapperLy> {
        String getViewClassName();
        void showWarning(int code,String msg);

}
