package com.ixlario.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixlario.base.utils.exceptions.InvalidMemoryTypeException;

import java.util.Map;

/**
 * 共享参数操作工具
 */
public class SharedPreferenceUtil {

    /**
     * 返回文件描述
     *
     * @param context 上下文
     * @param name   文件名，为null时使用默认文件
     * @param mode    获取方式
     * @return 文件描述
     */
    public static SharedPreferences getSharedPreferences(
            Context context, String name, int mode) {
        // A null name selects the default preferences file, and mode is then ignored. Every
        // overload without a file name passes null here, and every overload without a mode passes
        // MODE_PRIVATE.
        if (name == null) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        }
        return context.getSharedPreferences(name, mode);
    }


    /**
     * 获取string
     *
     * @param context 上下文
     * @param name   文件名
     * @param key   键
     * @param defVal    默认值
     * @param mode    获取方式
     * @return 得到的值
     */
    public static String getString(Context context, String name,
                                   String key, String defVal, int mode) {
        // The getters return defVal only when the key is absent. If the key holds a value of
        // another type, SharedPreferences throws ClassCastException instead.
        return getSharedPreferences(context, name, mode).getString(key,
                defVal);
    }

    /**
     * 获取string
     *
     * @param context 上下文
     * @param name   文件名
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static String getString(Context context, String name,
                                   String key, String defVal) {
        // With four arguments where the second is a String, that argument is the file name. The
        // three-argument form below treats the second argument as the key, so mixing them up reads
        // a different file or key without any error.
        return getString(context, name, key, defVal, Context.MODE_PRIVATE);
    }

    /**
     * 获取string
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @param mode    获取方式
     * @return 得到的值
     */
    public static String getString(Context context, String key,
                                   String defVal, int mode) {
        // Because the file name passed on is null, mode has no effect here and in the other
        // overloads that take a mode but no file name.
        return getString(context, null, key, defVal, mode);
    }

    /**
     * 获取string
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static String getString(Context context, String key,
                                   String defVal) {
        return getString(context, null, key, defVal, Context.MODE_PRIVATE);
    }

    /**
     * 获取boolean
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param defVal    默认值
     * @param getType    获取方式
     * @return 得到的值
     */
    public static boolean getBoolean(Context context, String spFileName,
                                     String key, boolean defVal, int getType) {
        return getSharedPreferences(context, spFileName, getType).getBoolean(
                key, defVal);
    }

    /**
     * 获取boolean
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static boolean getBoolean(Context context, String spFileName,
                                     String key, boolean defVal) {
        return getBoolean(context, spFileName, key, defVal,
                Context.MODE_PRIVATE);
    }

    /**
     * 获取boolean
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @param getType    获取方式
     * @return 得到的值
     */
    public static boolean getBoolean(Context context, String key,
                                     boolean defVal, int getType) {
        return getBoolean(context, null, key, defVal, getType);
    }

    /**
     * 获取boolean
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static boolean getBoolean(Context context, String key,
                                     boolean defVal) {
        return getBoolean(context, null, key, defVal, Context.MODE_PRIVATE);
    }

    /**
     * 获取long
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param defVal    默认值
     * @param getType    获取方式
     * @return 得到的值
     */
    public static long getLong(Context context, String spFileName, String key,
                               long defVal, int getType) {
        // getLong does not widen, so a value stored under this key with putInt makes this call
        // throw ClassCastException.
        return getSharedPreferences(context, spFileName, getType).getLong(key, defVal);
    }

    /**
     * 获取long
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static long getLong(Context context, String spFileName, String key,
                               long defVal) {
        return getLong(context, spFileName, key, defVal, Context.MODE_PRIVATE);
    }

    /**
     * 获取long
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @param getType    获取方式
     * @return 得到的值
     */
    public static long getLong(Context context, String key, long defVal,
                               int getType) {
        return getLong(context, null, key, defVal, getType);
    }

    /**
     * 获取long
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static long getLong(Context context, String key, long defVal) {
        return getLong(context, null, key, defVal, Context.MODE_PRIVATE);
    }

    /**
     * 获取int
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param defVal    默认值
     * @param getType    获取方式
     * @return 得到的值
     */
    public static int getInt(Context context, String spFileName, String key,
                             int defVal, int getType) {
        return getSharedPreferences(context, spFileName, getType).getInt(key, defVal);
    }

    /**
     * 获取int
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static int getInt(Context context, String spFileName, String key,
                             int defVal) {
        return getInt(context, spFileName, key, defVal, Context.MODE_PRIVATE);
    }

    /**
     * 获取int
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @param getType    获取方式
     * @return 得到的值
     */
    public static int getInt(Context context, String key, int defVal,
                             int getType) {
        return getInt(context, null, key, defVal, getType);
    }

    /**
     * 获取int
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static int getInt(Context context, String key, int defVal) {
        return getInt(context, null, key, defVal, Context.MODE_PRIVATE);
    }

    /**
     * 获取float
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param defVal    默认值
     * @param getType    获取方式
     * @return 得到的值
     */
    public static float getFloat(Context context, String spFileName,
                                 String key, float defVal, int getType) {
        // A value stored as int or long is not converted to float and throws ClassCastException
        // here.
        return getSharedPreferences(context, spFileName, getType).getFloat(key, defVal);
    }

    /**
     * 获取float
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static float getFloat(Context context, String spFileName,
                                 String key, float defVal) {
        return getFloat(context, spFileName, key, defVal, Context.MODE_PRIVATE);
    }

    /**
     * 获取float
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @param getType    获取方式
     * @return 得到的值
     */
    public static float getFloat(Context context, String key, float defVal,
                                 int getType) {
        return getFloat(context, null, key, defVal, getType);
    }

    /**
     * 获取float
     *
     * @param context 上下文
     * @param key   键
     * @param defVal    默认值
     * @return 得到的值
     */
    public static float getFloat(Context context, String key, float defVal) {
        return getFloat(context, null, key, defVal, Context.MODE_PRIVATE);
    }

    /**
     * 获取所有值
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param getType    获取方式
     * @return 得到的值
     */
    public static Map<String, ?> getAll(Context context, String spFileName,
                                        int getType) {
        // Callers must not modify the returned map. Changes are made only through an Editor.
        return getSharedPreferences(context, spFileName, getType).getAll();
    }

    /**
     * 获取所有值
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @return 得到的值
     */
    public static Map<String, ?> getAll(Context context, String spFileName) {
        return getAll(context, spFileName, Context.MODE_PRIVATE);
    }

    /**
     * 获取所有值
     *
     * @param context 上下文
     * @param getType    获取方式
     * @return 得到的值
     */
    public static Map<String, ?> getAll(Context context, int getType) {
        return getAll(context, null, getType);
    }

    /**
     * 获取所有值
     *
     * @param context 上下文
     * @return 得到的值
     */
    public static Map<String, ?> getAll(Context context) {
        return getAll(context, null, Context.MODE_PRIVATE);
    }

    /**
     * 存入string
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setStringValue(Context context, String spFileName,
                                      String key, String val, int getType) {
        // Each setter opens its own Editor and commits at once, so N calls mean N separate writes.
        // setAll puts several values under one commit.
        SharedPreferences.Editor ed = getSharedPreferences(context, spFileName, getType).edit();
        // Putting a null val removes the key rather than storing null, so contain returns false
        // afterwards.
        ed.putString(key, val);
        // commit writes on the calling thread before returning. Its boolean result is dropped, so
        // callers get no signal if the write fails.
        ed.commit();
    }

    /**
     * 存入string
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     */
    public static void setStringValue(Context context, String spFileName,
                                      String key, String val) {
        setStringValue(context, spFileName, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入string
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setStringValue(Context context, String key, String val,
                                      int getType) {
        // setStringValue(context, a, b) writes key a into the default file. Adding a fourth String
        // argument turns a into the file name instead.
        setStringValue(context, null, key, val, getType);
    }

    /**
     * 存入string
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     */
    public static void setStringValue(Context context, String key, String val) {
        setStringValue(context, null, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入boolean
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setBooleanValue(Context context, String spFileName,
                                       String key, boolean val, int getType) {
        SharedPreferences.Editor ed = getSharedPreferences(context, spFileName,
                getType).edit();
        ed.putBoolean(key, val);
        ed.commit();
    }

    /**
     * 存入boolean
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     */
    public static void setBooleanValue(Context context, String spFileName,
                                       String key, boolean val) {
        setBooleanValue(context, spFileName, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入boolean
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setBooleanValue(Context context, String key, boolean val,
                                       int getType) {
        setBooleanValue(context, null, key, val, getType);
    }

    /**
     * 存入boolean
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     */
    public static void setBooleanValue(Context context, String key, boolean val) {
        setBooleanValue(context, null, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入long
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setLongValue(Context context, String spFileName,
                                    String key, long val, int getType) {
        SharedPreferences.Editor ed = getSharedPreferences(context, spFileName, getType).edit();
        // The value is stored as a long and must be read back with getLong; getInt on this key
        // throws.
        ed.putLong(key, val);
        ed.commit();
    }

    /**
     * 存入long
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     */
    public static void setLongValue(Context context, String spFileName,
                                    String key, long val) {
        setLongValue(context, spFileName, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入long
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setLongValue(Context context, String key, long val,
                                    int getType) {
        setLongValue(context, null, key, val, getType);
    }

    /**
     * 存入long
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     */
    public static void setLongValue(Context context, String key, long val) {
        setLongValue(context, null, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入int
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setIntValue(Context context, String spFileName,
                                   String key, int val, int getType) {
        SharedPreferences.Editor ed = getSharedPreferences(context, spFileName, getType).edit();
        // The value is stored as an int. getLong on this key throws rather than widening.
        ed.putInt(key, val);
        ed.commit();
    }

    /**
     * 存入int
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     */
    public static void setIntValue(Context context, String spFileName,
                                   String key, int val) {
        setIntValue(context, spFileName, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入int
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setIntValue(Context context, String key, int val,
                                   int getType) {
        setIntValue(context, null, key, val, getType);
    }

    /**
     * 存入int
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     */
    public static void setIntValue(Context context, String key, int val) {
        setIntValue(context, null, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入float
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setFloatValue(Context context, String spFileName,
                                     String key, float val, int getType) {
        SharedPreferences.Editor ed = getSharedPreferences(context, spFileName, getType).edit();
        // The value is stored as a float, so a double passed in has already been narrowed: 0.1
        // comes back as 0.1f.
        ed.putFloat(key, val);
        ed.commit();
    }

    /**
     * 存入float
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param val    保存的值
     */
    public static void setFloatValue(Context context, String spFileName,
                                     String key, float val) {
        setFloatValue(context, spFileName, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入float
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     * @param getType    获取方式
     */
    public static void setFloatValue(Context context, String key, float val,
                                     int getType) {
        setFloatValue(context, null, key, val, getType);
    }

    /**
     * 存入float
     *
     * @param context 上下文
     * @param key   键
     * @param val    保存的值
     */
    public static void setFloatValue(Context context, String key, float val) {
        setFloatValue(context, null, key, val, Context.MODE_PRIVATE);
    }

    /**
     * 存入多个值
     *
     * @param context 上下文
     * @param value 待保存的值
     * @param spFileName  文件名
     * @param getType    获取方式
     */
    public static void setAll(Context context, Map<String, ?> value,
                              String spFileName, int getType) throws InvalidMemoryTypeException {
        SharedPreferences.Editor ed = getSharedPreferences(context, spFileName, getType).edit();
        // A null map throws NullPointerException here before anything is written. Keys are put in
        // the map's iteration order and stored together by the single commit below.
        for (String item : value.keySet()) {
            Object obj = value.get(item);
            // The instanceof branches cover disjoint types, so their order does not matter. A
            // Double or Short is not converted and falls through to the exception.
            if (obj instanceof Boolean) {
                ed.putBoolean(item, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Float) {
                ed.putFloat(item, ((Float) obj).floatValue());
            } else if (obj instanceof Long) {
                ed.putLong(item, ((Long) obj).longValue());
            } else if (obj instanceof Integer) {
                ed.putInt(item, ((Integer) obj).intValue());
            } else if (obj instanceof String) {
                ed.putString(item, (String) obj);
            } else {
                // A null value or any type other than Boolean, Float, Long, Integer or String
                // throws here before commit. None of the map's entries are then saved, including
                // those already put on the editor.
                throw new InvalidMemoryTypeException("\ufffd\u01f7\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ucce3");
            }
        }
        ed.commit();
    }

    /**
     * 存入多个值
     *
     * @param context 上下文
     * @param value 待保存的值
     * @param spFileName  文件名
     */
    public static void setAll(Context context, Map<String, ?> value,
                              String spFileName) throws InvalidMemoryTypeException {
        setAll(context, value, spFileName, Context.MODE_PRIVATE);
    }

    /**
     * 存入多个值
     *
     * @param context 上下文
     * @param value 待保存的值
     * @param getType    获取方式
     */
    public static void setAll(Context context,
                              Map<String, ?> value, int getType) throws InvalidMemoryTypeException {
        setAll(context, value, null, getType);
    }

    /**
     * 存入多个值
     *
     * @param context 上下文
     * @param value 待保存的值
     */
    public static void setAll(Context context,
                              Map<String, ?> value) throws InvalidMemoryTypeException{
        setAll(context, value, null, Context.MODE_PRIVATE);
    }

    /**
     * 确认是否包含key
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param getType    获取方式
     * @return true包含，false不包含
     */
    public static boolean contain(Context context, String spFileName,
                                  String key, int getType) {
        // contains is true for a key of any stored type, so a true result does not guarantee that
        // a typed getter will succeed for it.
        return getSharedPreferences(context, spFileName, getType).contains(
                key);
    }

    /**
     * 确认是否包含key
     *
     * @param context 上下文
     * @param key   键
     * @param getType    获取方式
     * @return true包含，false不包含
     */
    public static boolean contain(Context context, String key, int getType) {
        return contain(context, null, key, getType);
    }

    /**
     * 确认是否包含key
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @return true包含，false不包含
     */
    public static boolean contain(Context context, String spFileName,
                                  String key) {
        return contain(context, spFileName, key, Context.MODE_PRIVATE);
    }

    /**
     * 确认是否包含key
     *
     * @param context 上下文
     * @param key   键
     * @return true包含，false不包含
     */
    public static boolean contain(Context context, String key) {
        return contain(context, null, key, Context.MODE_PRIVATE);
    }

    /**
     * 删除一个值
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     * @param getType    获取方式
     */
    public static void remove(Context context, String spFileName, String key,
                              int getType) {
        SharedPreferences.Editor ed = getSharedPreferences(context, spFileName, getType).edit();
        // Removing an absent key leaves the file unchanged but still commits.
        ed.remove(key);
        ed.commit();
    }

    /**
     * 删除一个值
     *
     * @param context 上下文
     * @param spFileName   文件名
     * @param key   键
     */
    public static void remove(Context context, String spFileName, String key) {
        remove(context, spFileName, key, Context.MODE_PRIVATE);
    }

    /**
     * 删除一个值
     *
     * @param context 上下文
     * @param key   键
     */
    public static void remove(Context context, String key) {
        remove(context, null, key, Context.MODE_PRIVATE);
    }

    /**
     * 删除所有的值
     *
     * @param context 上下文
     * @param spFileName   文件名
     */
    public static void removeAll(Context context, String spFileName) {
        // removeAll always opens the file with MODE_PRIVATE. A null spFileName clears the default
        // file.
        SharedPreferences.Editor ed = getSharedPreferences(context, spFileName,
                Context.MODE_PRIVATE).edit();
        // clear wipes every key in the file, including keys written by other code that uses the
        // same file.
        ed.clear();
        ed.commit();
    }
}
