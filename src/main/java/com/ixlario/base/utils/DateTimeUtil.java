/*
 * Formats dates with SimpleDateFormat in the Chinese locale, and checks whether two yyyy-MM-dd
 * strings lie within a given number of days of each other. A new formatter is created on each
 * call.
 */
package com.ixlario.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /**
     * One day in milliseconds. The L suffix keeps the product in long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    public static String getNowTime(String pattern) {
        return dateConvertDateTimeString(new Date(), pattern);
    }

    /**
     * 现在的时间, yyyy-MM-dd HH:mm:ss
     */
    public static String getTime() {
        return getNowTime("yyyy-MM-dd HH:mm:ss");
    }

    public static String dateConvertDateTimeString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差不超过 days 天时返回 true; 日期无法解析时返回 false
     */
    public static boolean computeTwoDaysWithInSpecified(String date1, String date2, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            long diff = Math.abs(format.parse(date2).getTime() - format.parse(date1).getTime());
            // days * DAY is long arithmetic because DAY is long, so days 3 gives 259,200,000 ms.
            // The difference is absolute, so argument order does not matter.
            return diff <= days * DAY;
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }
}
