/*
 * Exposes the application context held by MyApplication through a static getter.
 */
package com.xj.live;

import android.app.Application;
import android.content.Context;

import com.xj.saikenew.MyApplication;

public class App extends Application {
    public static  Context getContext(){
        return MyApplication.getContext();
    }
}
