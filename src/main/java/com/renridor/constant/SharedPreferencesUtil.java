/*
 * Reads and writes single typed values in one app-wide SharedPreferences file, and derives
 * listener state from two stored ints. Each save opens an editor, puts one value and calls commit,
 * which writes synchronously before returning; each get returns the stored value, or the given
 * default when the key is absent.
 */
package com.renridor.constant;

import android.content.Context;
import android.content.SharedPreferences;

import com.xj.saikenew.MyApplication;

import org.pelvenix.skutils.AppLog;

public class SharedPreferencesUtil {
    public static final String 语音剩余时间 = "voiceTime";
    public static final String 是否倾听者 = "is_listenter";
    public static final String 接单状态 = "listenterStatus";
    public static final String DISPLAY_PRIVACY_PROTECT = "display_privacy_protect";

    /**
     * True only when 是否倾听者 is 1 and 接单状态 is 0, after logging both; stored 1 and 1 gives false, and
     * missing keys read as 0, giving false.
     */
    public static boolean canChat(){
        AppLog.e("是否倾听者: " + getInt(是否倾听者, 0));
        AppLog.e("接单状态: " + getInt(接单状态, 0));
        return getInt(是否倾听者, 0) == 1 && getInt(接单状态, 0) == 0;
    }
    public static boolean isListenter(){
        return (getInt(是否倾听者, 0) == 1 );
    }
    /**
     * A missing key reads as 0, so this stays false until 1 is saved.
     */
    public static boolean 是否接单中(){
        return getInt(接单状态, 0) == 1;
    }

    /**
     * Nothing is cached; every helper below calls this again.
     */
    public static SharedPreferences getSP(){
        return MyApplication.getMyApplication().getSharedPreferences(Constant.SP_NAME, Context.MODE_PRIVATE);
    }

    /*******
     * 保存Boolean值
     ********/
    public static void saveBoolean(String keyName, boolean value) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.putBoolean(keyName, value);
        // commit blocks the calling thread until the write finishes, as in every save method here.
        editor.commit();
    }

    /*******
     * 获取Boolean值
     ********/
    public static boolean getBoolean(String keyName, boolean defValue) {
        SharedPreferences sp = getSP();
        Boolean value = sp.getBoolean(keyName, defValue);
        return value;
    }

    /*******
     * 保存string值
     ********/
    public static void saveString(String keyName, String value) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.putString(keyName, value);
        editor.commit();
    }

    /*******
     * 获取string值
     ********/
    public static String getString(String keyName, String defValue) {
        SharedPreferences sp = getSP();
        String value = sp.getString(keyName, defValue);
        return value;
    }

    /*******
     * 保存long值
     ********/
    public static void saveLong(String keyName, long value) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.putLong(keyName, value);
        editor.commit();
    }

    /*******
     * 获取long值
     ********/
    public static long getLong(String keyName, long defValue) {
        SharedPreferences sp = getSP();
        Long value = sp.getLong(keyName, defValue);
        return value;
    }

    /*******
     * 保存Integer值
     ********/
    public static void saveInt(String keyName, int value) {
        SharedPreferences.Editor editor = getSP().edit();
        editor.putInt(keyName, value);
        editor.commit();
    }

    /*******
     * 获取integer值
     ********/
    public static int getInt(String keyName, int defValue) {
        SharedPreferences sp = getSP();
        // SharedPreferences.getInt throws ClassCastException if the key holds another type, as
        // after saveLong under the same key.
        int value = sp.getInt(keyName, defValue);
        return value;
    }

    /*******
     * 保存float值
     ********/
    public static void saveFloat(String keyName, Float value) {
        SharedPreferences.Editor editor = getSP().edit();
        // The Float argument is unboxed here, so a null value throws NullPointerException.
        editor.putFloat(keyName, value);
        editor.commit();
    }

    /*******
     * 获取float值
     ********/
    public static double getFloat(String keyName, Float defValue) {
        SharedPreferences sp = getSP();
        float value = sp.getFloat(keyName, defValue);
        return value;
    }
}
