package com.ixlario.base.utils;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

/**
 * Thin wrapper around android.util.Log. The per-level switches are compile-time constants, so a
 * disabled level returns 0 and writes nothing.
 */
public final class Log {
	/**
	 * 是否在Widget中输出日志
	 */
	public static final boolean APPWIDGET_LOGENABLE = true;
	/**
	 * Setting one of these to false makes both overloads of that level return 0.
	 */
	private static final boolean LOGV_ENABLE = true;
	private static final boolean LOGD_ENABLE = true;
	private static final boolean LOGI_ENABLE = true;
	private static final boolean LOGW_ENABLE = true;
	private static final boolean LOGE_ENABLE = true;

	private static boolean LOGWTF_ENABLE;

	private Log() {
	}

	static {
		// wtf output is enabled only from API level 8 on. Below API 8, every wtf overload returns
		// 0 without logging.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			LOGWTF_ENABLE = false;
		} else {
			LOGWTF_ENABLE = true;
		}
	}

	/**
	 * Affects only the two Toast helpers, not logging. It defaults to false, so no toast appears
	 * until a caller sets it to true.
	 */
	public static boolean isOpen = false;
	
	/**
	 * Constant for the {@link #println} method; use the Log.v tag.
	 */
	public static final int VERBOSE = 2;

	/**
	 * Constant for the {@link #println} method; use the Log.d tag.
	 */
	public static final int DEBUG = 3;

	/**
	 * Constant for the {@link #println} method; use the Log.i tag.
	 */
	public static final int INFO = 4;

	/**
	 * Constant for the {@link #println} method; use the Log.w tag.
	 */
	public static final int WARN = 5;

	/**
	 * Constant for the {@link #println} method; use the Log.e tag.
	 */
	public static final int ERROR = 6;

	/**
	 * Constant for the {@link #println} method; use the Log.wtf tag.
	 */
	public static final int ASSERT = 7;

	/**
	 * Checks to see whether or not a log for the specified tag is loggable at
	 * the specified level.
	 */
	public static boolean isLoggable(String tag, int level) {
		// isLoggable, println and getStackTraceString are passed straight through and ignore the
		// level switches.
		return android.util.Log.isLoggable(tag, level);
	}

	/**
	 * Low-level logging call.
	 * 
	 * @param priority
	 *            The priority/type of this log message
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The actual message to be logged.
	 * @return The number of bytes written.
	 */
	public static int println(int priority, String tag, String msg) {
		return android.util.Log.println(priority, tag, msg);
	}

	/**
	 * Send a {@link #VERBOSE} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static int v(String tag, String msg) {
		// A result of 0 means nothing was written. Otherwise it is the byte count returned by
		// android.util.Log.
		if (LOGV_ENABLE) {
			return android.util.Log.v(tag, msg);
		}
		return 0;
	}

	/**
	 * Send a {@link #VERBOSE} log message and log the exception.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static int v(String tag, String msg, Throwable tr) {
		if (LOGV_ENABLE) {
			return android.util.Log.v(tag, msg, tr);
		}
		return 0;
	}

	/**
	 * Send a {@link #DEBUG} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static int d(String tag, String msg) {
		if (LOGD_ENABLE) {
			return android.util.Log.d(tag, msg);
		}
		return 0;
	}

	/**
	 * Send a {@link #DEBUG} log message and log the exception.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static int d(String tag, String msg, Throwable tr) {
		if (LOGD_ENABLE) {
			return android.util.Log.d(tag, msg, tr);
		}
		return 0;
	}

	/**
	 * Send an {@link #INFO} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static int i(String tag, String msg) {
		if (LOGI_ENABLE) {
			return android.util.Log.i(tag, msg);
		}
		return 0;
	}

	/**
	 * Send a {@link #INFO} log message and log the exception.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static int i(String tag, String msg, Throwable tr) {
		if (LOGI_ENABLE) {
			return android.util.Log.i(tag, msg, tr);
		}
		return 0;
	}

	/**
	 * Send a {@link #WARN} log message.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 */
	public static int w(String tag, String msg) {
		if (LOGW_ENABLE) {
			return android.util.Log.w(tag, msg);
		}
		return 0;
	}

	/**
	 * Send a {@link #WARN} log message and log the exception.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static int w(String tag, String msg, Throwable tr) {
		if (LOGW_ENABLE) {
			return android.util.Log.w(tag, msg, tr);
		}
		return 0;
	}

	/**
	 * Send a {@link #WARN} log message and log the exception.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param tr
	 *            An exception to log
	 */
	public static int w(String tag, Throwable tr) {
		if (LOGW_ENABLE) {
			return android.util.Log.w(tag, tr);
		}
		return 0;
	}

	/*
	 * Send an {@link #ERROR} log message.
	 * 
	 * @param tag Used to identify the source of a log message. It usually
	 * identifies the class or activity where the log call occurs.
	 * 
	 * @param msg The message you would like logged.
	 */
	public static int e(String tag, String msg) {
		if (LOGE_ENABLE) {
			return android.util.Log.e(tag, msg);
		}
		return 0;
	}

	/**
	 * Send a {@link #ERROR} log message and log the exception.
	 * 
	 * @param tag
	 *            Used to identify the source of a log message. It usually
	 *            identifies the class or activity where the log call occurs.
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static int e(String tag, String msg, Throwable tr) {
		if (LOGE_ENABLE) {
			return android.util.Log.e(tag, msg, tr);
		}
		return 0;
	}

	// What a Terrible Failure: Report a condition that should never happen.
	// Only logged when LOGWTF_ENABLE is set.
	public static int wtf(String tag, String msg) {
		// Passes an explicit null Throwable to the three-argument wtf.
		return LOGWTF_ENABLE ? android.util.Log
				.wtf(tag, msg, null) : 0;
	}

	public static int wtf(String tag, Throwable tr) {
		// tr must not be null when LOGWTF_ENABLE is set, because tr.getMessage() is evaluated
		// before the call.
		return LOGWTF_ENABLE ? android.util.Log
				.wtf(tag, tr.getMessage(), tr) : 0;
	}

	public static int wtf(String tag, String msg, Throwable tr) {
		return LOGWTF_ENABLE ? android.util.Log
				.wtf(tag, msg, tr) : 0;
	}

	public static String getStackTraceString(Throwable tr) {
		return android.util.Log.getStackTraceString(tr);
	}

	/**
	 * When isOpen is false, this returns before touching context or str.
	 */
	public static void ToastLengthLong(Context context, String str) {
		if (isOpen) {
			Toast.makeText(context, str, Toast.LENGTH_LONG).show();
		}
	}

	public static void ToastLengthShort(Context context, String str) {
		if (isOpen) {
			Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
		}
	}

}
