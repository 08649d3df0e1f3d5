/*
 * Wraps Android SharedPreferences in static getters, setters, presence checks and removers for
 * String, boolean, long, int and float values. Every typed overload funnels into a five-argument
 * form that resolves the store through getSharedPreferences, where a null file name selects the
 * app's default preferences and any other name opens that named file with the given mode. The
 * shorter overloads fill in null for the file name and Context.MODE_PRIVATE for the mode. Writes
 * go through a fresh Editor and commit synchronously before returning.
 */
package com.xj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;

/**
 * SharedPreferences封装工具类
 */
public class SharedPreferenceUtil {

	/**
	 * fileName 为 null 时使用默认的 SharedPreferences
	 */
	public static SharedPreferences getSharedPreferences(Context context, String fileName, int mode){
		// A null fileName drops mode entirely, because the default store is opened without one; so
		// getString(ctx, null, k, d, MODE_PRIVATE) and getString(ctx, k, d) read the same file.
		return fileName == null ? PreferenceManager.getDefaultSharedPreferences(context)
				: context.getSharedPreferences(fileName, mode);
	}
	
	/******************* Get Value *******************/
	
	public static String getString(Context context, String fileName, String key, String defValue, int mode){
		SharedPreferences shared = getSharedPreferences(context, fileName, mode);
		// Returns defValue when the key is absent; a key holding another type makes the platform
		// throw ClassCastException rather than fall back to defValue.
		return shared.getString(key, defValue);
	}

	/**
	 * The four-argument form with a String last always binds here and treats its second argument
	 * as a file name; pass an int mode instead to reach the default-store form.
	 */
	public static String getString(Context context, String fileName, String key, String defValue){
		return getString(context, fileName, key, defValue, Context.MODE_PRIVATE);
	}

	/**
	 * Default-store read with an explicit mode, which has no effect because getSharedPreferences
	 * ignores it when fileName is null.
	 */
	public static String getString(Context context, String key, String defValue, int mode){
		return getString(context, null, key, defValue, mode);
	}
	
	public static String getString(Context context, String key, String defValue){
		return getString(context, null, key, defValue, Context.MODE_PRIVATE);
	}
	
	public static boolean getBoolean(Context context, String fileName, String key, boolean defValue, int mode){
		SharedPreferences shared = getSharedPreferences(context, fileName, mode);
		return shared.getBoolean(key, defValue);
	}
	
	public static boolean getBoolean(Context context, String fileName, String key, boolean defValue){
		return getBoolean(context, fileName, key, defValue, Context.MODE_PRIVATE);
	}
	
	public static boolean getBoolean(Context context, String key, boolean defValue, int mode){
		return getBoolean(context, null, key, defValue, mode);
	}
	
	public static boolean getBoolean(Context context, String key, boolean defValue){
		return getBoolean(context, null, key, defValue, Context.MODE_PRIVATE);
	}
	
	/**
	 * Entries written with setIntValue cannot be read back here; the platform keeps int and long
	 * entries distinct and throws on a mismatch.
	 */
	public static long getLong(Context context, String fileName, String key, long defValue, int mode){
		SharedPreferences shared = getSharedPreferences(context, fileName, mode);
		return shared.getLong(key, defValue);
	}
	
	public static long getLong(Context context, String fileName, String key, long defValue){
		return getLong(context, fileName, key, defValue, Context.MODE_PRIVATE);
	}
	
	public static long getLong(Context context, String key, long defValue, int mode){
		return getLong(context, null, key, defValue, mode);
	}
	
	public static long getLong(Context context, String key, long defValue){
		return getLong(context, null, key, defValue, Context.MODE_PRIVATE);
	}

	/**
	 * Example: setIntValue(ctx, "n", 5) followed by getLong(ctx, "n", 0L) throws instead of
	 * yielding 5L, because the entry stays an Integer; read it with getInt.
	 */
	public static int getInt(Context context, String fileName, String key, int defValue, int mode){
		SharedPreferences shared = getSharedPreferences(context, fileName, mode);
		return shared.getInt(key, defValue);
	}
	
	public static int getInt(Context context, String fileName, String key, int defValue){
		return getInt(context, fileName, key, defValue, Context.MODE_PRIVATE);
	}
	
	public static int getInt(Context context, String key, int defValue, int mode){
		return getInt(context, null, key, defValue, mode);
	}
	
	public static int getInt(Context context, String key, int defValue){
		return getInt(context, null, key, defValue, Context.MODE_PRIVATE);
	}
	
	/**
	 * Floats are kept as float, so callers pass defaults such as 1.5f; a stored float read through
	 * getLong or getInt throws.
	 */
	public static float getFloat(Context context, String fileName, String key, float defValue, int mode){
		SharedPreferences shared = getSharedPreferences(context, fileName, mode);
		return shared.getFloat(key, defValue);
	}
	
	public static float getFloat(Context context, String fileName, String key, float defValue){
		return getFloat(context, fileName, key, defValue, Context.MODE_PRIVATE);
	}
	
	public static float getFloat(Context context, String key, float defValue, int mode){
		return getFloat(context, null, key, defValue, mode);
	}
	
	public static float getFloat(Context context, String key, float defValue){
		return getFloat(context, null, key, defValue, Context.MODE_PRIVATE);
	}
	
	public static Map<String, ?> getAll(Context context, String fileName, int mode){
		// Returns every entry of the chosen store keyed by name; callers cast each value by the
		// type it was stored with.
		return getSharedPreferences(context, fileName, mode).getAll();
	}
	
	public static Map<String, ?> getAll(Context context, String fileName) {
		return getAll(context, fileName, Context.MODE_PRIVATE);
	}
	
	/**
	 * Differs from getAll(Context, String) only by the second argument's type; a null literal can
	 * only match the String overload and so also reaches the default store.
	 */
	public static Map<String, ?> getAll(Context context, int mode) {
		return getAll(context, null, mode);
	}
	
	public static Map<String, ?> getAll(Context context) {
		return getAll(context, null, Context.MODE_PRIVATE);
	}
	
	
	
	/****************** Set Value ******************/
	
	public static void setStringValue(Context context, String fileName, String key, String value, int mode){
		// Each call opens its own Editor and commits at once, so writing several keys this way
		// costs one synchronous disk write per key.
		SharedPreferences.Editor editor = getSharedPreferences(context, fileName, mode).edit();
		editor.putString(key, value);
		// The boolean result of commit is not passed back, so callers cannot tell whether the
		// write reached disk.
		editor.commit();
	}
	
	/**
	 * Like getString, a String in the last position selects this named-file form and an int
	 * selects the default-store form with a mode.
	 */
	public static void setStringValue(Context context, String fileName, String key, String value){
		setStringValue(context, fileName, key, value, Context.MODE_PRIVATE);
	}
	
	/**
	 * The mode reaches getSharedPreferences but is ignored there because fileName is null.
	 */
	public static void setStringValue(Context context, String key, String value, int mode){
		setStringValue(context, null, key, value, mode);
	}
	
	public static void setStringValue(Context context, String key, String value){
		setStringValue(context, null, key, value, Context.MODE_PRIVATE);
	}
	
	/**
	 * A put replaces any earlier value under the same key whatever its type, so a later getString
	 * on that key throws ClassCastException.
	 */
	public static void setBooleanValue(Context context, String fileName, String key, boolean value, int mode){
		SharedPreferences.Editor editor = getSharedPreferences(context, fileName, mode).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public static void setBooleanValue(Context context, String fileName, String key, boolean value){
		setBooleanValue(context, fileName, key, value, Context.MODE_PRIVATE);
	}
	
	public static void setBooleanValue(Context context, String key, boolean value, int mode){
		setBooleanValue(context, null, key, value, mode);
	}
	
	public static void setBooleanValue(Context context, String key, boolean value){
		setBooleanValue(context, null, key, value, Context.MODE_PRIVATE);
	}
	
	public static void setLongValue(Context context, String fileName, String key, long value, int mode){
		SharedPreferences.Editor editor = getSharedPreferences(context, fileName, mode).edit();
		editor.putLong(key, value);
		editor.commit();
	}
	
	public static void setLongValue(Context context, String fileName, String key, long value){
		setLongValue(context, fileName, key, value, Context.MODE_PRIVATE);
	}
	
	public static void setLongValue(Context context, String key, long value, int mode){
		setLongValue(context, null, key, value, mode);
	}
	
	public static void setLongValue(Context context, String key, long value){
		setLongValue(context, null, key, value, Context.MODE_PRIVATE);
	}
	
	/**
	 * Ints and longs are stored as different types, so read this key back with getInt, not
	 * getLong.
	 */
	public static void setIntValue(Context context, String fileName, String key, int value, int mode){
		SharedPreferences.Editor editor = getSharedPreferences(context, fileName, mode).edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	public static void setIntValue(Context context, String fileName, String key, int value){
		setIntValue(context, fileName, key, value, Context.MODE_PRIVATE);
	}
	
	public static void setIntValue(Context context, String key, int value, int mode){
		setIntValue(context, null, key, value, mode);
	}
	
	public static void setIntValue(Context context, String key, int value){
		setIntValue(context, null, key, value, Context.MODE_PRIVATE);
	}
	
	public static void setFloatValue(Context context, String fileName, String key, float value, int mode){
		SharedPreferences.Editor editor = getSharedPreferences(context, fileName, mode).edit();
		editor.putFloat(key, value);
		editor.commit();
	}
	
	public static void setFloatValue(Context context, String fileName, String key, float value){
		setFloatValue(context, fileName, key, value, Context.MODE_PRIVATE);
	}
	
	public static void setFloatValue(Context context, String key, float value, int mode){
		setFloatValue(context, null, key, value, mode);
	}
	
	public static void setFloatValue(Context context, String key, float value){
		setFloatValue(context, null, key, value, Context.MODE_PRIVATE);
	}
	
	
	
	
	/**
	 * Reports presence only; true does not say which typed getter can read the entry.
	 */
	public static boolean contain(Context context, String fileName, String key, int mode){
		return getSharedPreferences(context, fileName, mode).contains(key);
	}
	
	/**
	 * contain(ctx, key, mode) and contain(ctx, fileName, key) are told apart only by whether the
	 * third argument is an int or a String.
	 */
	public static boolean contain(Context context, String key, int mode){
		return contain(context, null, key, mode);
	}
	
	public static boolean contain(Context context, String fileName, String key){
		return contain(context, fileName, key, Context.MODE_PRIVATE);
	}
	
	public static boolean contain(Context context, String key){
		return contain(context, null, key, Context.MODE_PRIVATE);
	}
	
	/**
	 * Removing an absent key leaves the store unchanged; commit still runs.
	 */
	public static void remove(Context context, String fileName, String key, int mode){
		SharedPreferences.Editor editor = getSharedPreferences(context, fileName, mode).edit();
		editor.remove(key);
		editor.commit();
	}
	
	public static void remove(Context context, String fileName, String key){
		remove(context, fileName, key, Context.MODE_PRIVATE);
	}
	
	public static void remove(Context context, String key){
		remove(context, null, key, Context.MODE_PRIVATE);
	}
	
	public static void removeAll(Context context, String fileName){
		// Always opens with MODE_PRIVATE; a null fileName clears the whole default store, wiping
		// every key there rather than one file's entries.
		SharedPreferences.Editor editor = getSharedPreferences(context, fileName, Context.MODE_PRIVATE).edit();
		editor.clear();
		editor.commit();
	}
	
}
