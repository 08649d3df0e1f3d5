/*
 * Formats a count of seconds as mm:ss below one hour and hh:mm:ss from one hour on, padding every
 * part to two digits.
 */
package com.xj.saikenew.newdemand.util;

public class TimeUtil {
    public static String getTime(int time) {

        // Single-digit seconds get a leading zero: 7 gives "00:07", 42 gives "00:42".
        if (time < 10) {
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else if (time < 3600) {
            //余数
            int minute = time / 60;
            // Seconds left over after whole minutes: 75 gives minute 1 and s 15, so "01:15".
            int s = time - minute * 60;
            if (minute < 10) {

                if (s < 10) {
                    return "0" + minute + ":" + "0" + s;
                } else {
                    return "0" + minute + ":" + s;
                }
            } else {
                if (s < 10) {
                    return minute + ":" + "0" + s;
                } else {
                    return minute + ":" + s;
                }
            }

        } else {
            // For 3725, hour is 1, min is 125, s is 125 - 120 = 5 and minute is 2, giving
            // "01:02:05"; hours above 99 simply print more digits.
            int hour = time / 3600;
            //余数
            int min= time - hour * 3600;
            //余数
            int s= min - min / 60 * 60;
            int minute=min/60;
            if (hour < 10) {
                if (minute < 10) {
                    if (s < 10) {
                        return "0" + hour + ":" + "0" + minute + ":" + "0" + s;
                    } else {
                        return "0" + hour + ":" + "0" + minute + ":" + s;
                    }
                } else {
                    if (s < 10) {
                        return "0" + hour + ":" + minute + ":" + "0" + s;
                    } else {
                        return "0" + hour + ":" + minute + ":" + s;
                    }
                }
            } else {
                if (minute < 10) {
                    if (s < 10) {
                        return hour  + ":" + "0" + minute + ":" + "0" + s;
                    } else {
                        return hour  + ":" + "0" + minute + ":" + s;
                    }
                } else {
                    if (s < 10) {
                        return hour + ":" + minute + ":" + "0" + s;
                    } else {
                        return hour + ":" + minute + ":" + s;

                    }
                }
            }
        }
    }
}
