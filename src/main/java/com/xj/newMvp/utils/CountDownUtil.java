/*
 * Countdown timer that writes the remaining time into a TextView on every tick and remembers the
 * last value it showed. A tick cancels the timer once the activity is null or finishing. onFinish
 * runs the optional doFinish callback set through setFinish. getHours renders milliseconds as
 * HH:mm:ss, or as mm:ss when under an hour.
 */
package com.xj.newMvp.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

public class CountDownUtil extends CountDownTimer {
    private TextView tv;
    private Activity activity;
    /**
     * The value "1" makes onTick prefix the time with 剩余; any other value shows the bare time.
     */
    private String flag = "0";
    private doFinish doFinish;
    private long nowTime = 0;

    public CountDownUtil(long millisInFuture, long countDownInterval,
                         TextView tv, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.tv = tv;
        this.activity = activity;
    }

    public CountDownUtil(long millisInFuture, long countDownInterval,
                         TextView tv, Activity activity, String flag) {
        super(millisInFuture, countDownInterval);
        this.tv = tv;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        if (flag.equals("1")) {
            tv.setText("剩余" + getHours(millisUntilFinished));
        } else {
            tv.setText(getHours(millisUntilFinished));
        }
        this.nowTime = millisUntilFinished;
        if (activity == null) {
            cancel();
        } else if (activity.isFinishing()) {
            cancel();
        }
    }

    /**
     * Last remaining millis seen by onTick, or 0 before the first tick.
     */
    public long getNowTime() {
        return nowTime;
    }

    @Override
    public void onFinish() {
        if (doFinish != null) {
            doFinish.Suc();
        }
    }

    public void setFinish(doFinish finish) {
        this.doFinish = finish;
    }

    /**
     * Example: 3,725,400 ms gives 3725 s, then 62 min and 1 h; subtracting leaves 5 s and 2 min,
     * so the result is "01:02:05". For 125,000 ms the hour is 0, so the result is "02:05". Hours
     * are not wrapped at 24.
     */
    public static String getHours(long time) {
        long minute = 0;
        long hour = 0;
        long second = 0;
        long millisecond = 0;

        second = time / 1000;
        minute = second / 60;
        hour = minute / 60;
        second = second - minute * 60;
        minute = minute - hour * 60;
        millisecond = time % 1000;

        String mss = formatNum(hour, 2);
        String mmm = formatNum(minute, 2);
        String sss = formatNum(second, 2);
        String msms = formatNum(millisecond, 3);

        if (hour != 0) {
            return mss + ":" + mmm + ":" + sss;
        }
        return mmm + ":" + sss;

    }

    private static String formatNum(long num, int dig) {
        // Zero-pads to dig digits using the default locale, e.g. 5 with dig 2 gives "05". Longer
        // numbers are kept whole.
        return String.format(Locale.getDefault(), "%0" + dig + "d", num);
    }

    public interface doFinish {
        void Suc();
    }
}
