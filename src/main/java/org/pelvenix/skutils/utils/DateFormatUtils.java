/*
 * Converts between the server's time strings, millisecond timestamps and display strings. Each
 * method builds its own SimpleDateFormat, which avoids sharing that non-thread-safe class, and all
 * of them use the device's default time zone.
 */
package org.pelvenix.skutils.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化; 服务器的时间串格式为 yyyy-MM-dd HH:mm:ss
 */
public class DateFormatUtils {
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间串转毫秒数, 解析失败返回 0
     */
    public static long parseToLong(String time) {
        try {
            return new SimpleDateFormat(YMD_HMS, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String parseDateToString(Date date) {
        return new SimpleDateFormat(YMD_HMS, Locale.CHINA).format(date);
    }

    /**
     * 今天的日期, 如 2019-03-08
     */
    public static String getNowYMD() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 毫秒数转 时:分, 如 21:05
     */
    public static String formatWithHm(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 秒数转 分:秒 (满一小时为 时:分:秒), 如 75 -> 01:15, 3725 -> 01:02:05
     */
    public static String secToTime(int sec) {
        // Example: 7322 gives hour 2, then 7322 % 3600 = 122 so minute 2, and second 2, printed as
        // 02:02:02; 59 gives 00:59.
        int hour = sec / 3600;
        int minute = sec % 3600 / 60;
        int second = sec % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }
}
