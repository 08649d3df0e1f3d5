/*
 * start resets remaining to total and runs the tick at once; each tick reports remaining,
 * subtracts interval and reposts itself on the main-thread handler after interval seconds, until
 * remaining is no longer positive and onFinish runs. cancel only drops the pending tick, and
 * onFinish is not called.
 */
package com.renridor.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 以秒计的倒计时 (如验证码按钮): start 后立即回调 onTick(总秒数), 之后每 interval 秒回调一次剩余秒数,
 * 到 0 时回调 onFinish. 回调都在主线程.
 */
public abstract class CountDownTimer {
    private final int total;
    private final int interval;
    private int remaining;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Example: total 5 with interval 2 reports 5, 3 and 1, then after two more seconds
            // remaining is -1 and onFinish runs.
            if (remaining <= 0) {
                onFinish();
                return;
            }
            onTick(remaining);
            remaining -= interval;
            handler.postDelayed(this, interval * 1000L);
        }
    };

    public CountDownTimer(int total, int interval) {
        this.total = total;
        this.interval = interval;
    }

    public abstract void onTick(int currentUntilFinished);

    public abstract void onFinish();

    public void start() {
        // Dropping any pending tick first keeps a restart from leaving two tick chains running on
        // the same timer.
        handler.removeCallbacks(tick);
        remaining = total;
        tick.run();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }
}
