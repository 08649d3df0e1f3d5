package com.ixlario.base.utils;

/**
 * Every call is discarded, whatever canWriteSDCard holds.
 */
public class LogbackUtil {

	/** Writing logs to the SD card is disabled; this does nothing. */
	public static void writeLogtoSdcard(String tag, String content,
			boolean... canWriteSDCard) {
	}
}
