/*
 * Passes error messages to Log.e only while isDebug is true.
 */
package com.xj.utils;

import com.ixlario.base.utils.Log;

public class LogUtil {

	private static boolean isDebug = true;
	
	public static void e(String tag, String msg) {
		if (isDebug) {
			Log.e(tag, msg);
		}
	}
}
