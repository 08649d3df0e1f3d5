/*
 * Implements every PublicInterface method with an empty body, so a caller can extend it, override
 * only the callbacks it needs and leave the rest doing nothing.
 */
package com.ly.base;

import android.view.View;

/**
 * 具体实现PublicInterface接口
 */
public  class  PublicInterfaceInstance implements  PublicInterface {

    @Override
    public void callBack(String key, String value) {

    }

    @Override
    public void ok() {

    }

    @Override
    public void ok(View view) {

    }

    @Override
    public void ok(View view, String value) {

    }

    @Override
    public void cancle() {

    }

    @Override
    public void cancle(View view) {

    }

    @Override
    public void cancle(View view, String key) {

    }

    @Override
    public void delete(View view, String value) {

    }
}
