/*
 * Callbacks a caller uses to report a key/value result, a confirmation, a cancellation or a
 * delete, optionally with the view involved.
 */
package com.ly.base;

import android.view.View;

/**
 * 公共回调接口
 */
public interface PublicInterface {
    void callBack(String key, String value);
    void ok();
    void ok(View view);
    void ok(View view,String value);
    void cancle();
    void cancle(View view);
    void cancle(View view,String key);
    void  delete(View view, String value);
}
