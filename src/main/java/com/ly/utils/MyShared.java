/*
 * Reads and writes single String, int and long values in one private SharedPreferences file named
 * MyShared.
 */
package com.ly.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ly.base.MyBaseApplication;

/**
 * 应用的简单键值存储(SharedPreferences)
 */
public class MyShared {

    private static final String NAME = "MyShared";

    private static SharedPreferences sp() {
        return MyBaseApplication.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static void saveData(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void saveData(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        // Reading a key stored with another type throws ClassCastException, for example getInt on
        // a value saved as String.
        return sp().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void removeData(String key) {
        sp().edit().remove(key).apply();
    }
}
