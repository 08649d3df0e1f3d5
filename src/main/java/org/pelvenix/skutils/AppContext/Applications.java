/*
 * Gives any class static access to the application context kept by MyBaseApplication.
 */
package org.pelvenix.skutils.AppContext;

import android.content.Context;

import com.ly.base.MyBaseApplication;

/**
 * 应用的 Context
 */
public class Applications {

    public static Context context() {
        return MyBaseApplication.getContext();
    }
}
