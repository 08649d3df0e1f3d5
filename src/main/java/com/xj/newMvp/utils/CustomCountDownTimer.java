/*
 * Pausable countdown that drives the abstract onTick and onFinish callbacks from a Handler message
 * loop, plus helpers that format milliseconds as text. start records the interval and an absolute
 * end time on the elapsedRealtime clock, then posts the first message. Each message computes the
 * time left, fires both onTick overloads and reschedules itself in step with the interval, or
 * calls onFinish once time is up. pause stores the remainder and drops pending messages; restart
 * resumes from it unless stop was called. State changes and the handler body all synchronize on
 * the instance.
 */
package com.xj.newMvp.utils;

import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Locale;

public abstract class CustomCountDownTimer {
	private long mMillisInFuture;  
	/**
	 * Absolute end time in elapsedRealtime millis, so changes to the wall clock do not shift it.
	 */
	private long mStopTimeInFuture;
	/**
	 * Remaining millis captured by pause, which restart passes back into start(long).
	 */
	private long mPauseTimeInFuture; 
	private long mCountdownInterval;
	/**
	 * Set by stop; it blocks pause and restart until a new start clears it.
	 */
	private boolean isStop = false; 
	private boolean isPause = false; 
	/**
	 * Null unless the three-argument start was used; handed to onTick(long, TextView) as is.
	 */
	private TextView view;
	private static final int MSG = 1;

	/**
	 * Shared by both public starts and by restart. It clears both flags, then either calls
	 * onFinish at once on the caller's thread for a delay of 0 or less, or sets the end time and
	 * posts an immediate tick.
	 */
	private synchronized CustomCountDownTimer start(long delayMillis) {
		isStop = false; 
		isPause = false;
		if (delayMillis <= 0) {
			onFinish();
			return this;
		} else {
			mStopTimeInFuture = SystemClock.elapsedRealtime() + delayMillis;
		}
		mHandler.sendMessage(mHandler.obtainMessage(MSG)); 
		return this;
	}

	public final synchronized void start(long millisInFuture, long countDownInterval) { 
		// Intervals above 1000 ms add 15 ms to the duration, e.g. start(10000, 1000) counts 10000
		// ms but start(10000, 2000) counts 10015 ms.
		if (countDownInterval> 1000) { 
			millisInFuture += 15;
		}
		mMillisInFuture = millisInFuture; 
		mCountdownInterval = countDownInterval;
		start(millisInFuture);
	}
	
	/**
	 * Same as the two-argument start, but also stores the TextView passed to onTick(long,
	 * TextView).
	 */
	public final synchronized void start(long millisInFuture, long countDownInterval,TextView view) { 
		if (countDownInterval> 1000) { 
			millisInFuture += 15;
		}
		mMillisInFuture = millisInFuture; 
		mCountdownInterval = countDownInterval;
		this.view = view;
		start(millisInFuture);
	}

	/**
	 * Takes effect when the next tick reschedules; a message already queued keeps its old delay.
	 */
	public final synchronized void updateInterval(long countDownInterval) {
		mCountdownInterval = countDownInterval;
	}

	/**
	 * After stop, restart does nothing; only a new start runs the timer again.
	 */
	public final synchronized void stop() { 
		isStop = true; 
		mHandler.removeMessages(MSG); 
	}

	public final synchronized void pause() { 
		// A pause after stop is ignored, so mPauseTimeInFuture keeps its earlier value.
		if (isStop) { 
			return; 
		}
		isPause = true; 
		// Example: an end time of 50,000 at a current time of 42,300 stores 7,700, and restart
		// then sets a new end 7,700 ms later. Before any start the end is 0, so the value is
		// negative and a later restart finishes at once.
		mPauseTimeInFuture = mStopTimeInFuture - SystemClock.elapsedRealtime(); 
		mHandler.removeMessages(MSG);
	}

	public final synchronized void restart() {
		// Only a paused timer that has not been stopped resumes; calling restart while the timer
		// is running does nothing.
		if (!isStop) { 
			if (isPause) { 
				isPause = false; 
				start(mPauseTimeInFuture);
			}
		}
	}

	/**
	 * The no-argument Handler runs every tick and onFinish on the looper of the thread that
	 * created the timer.
	 */
	private Handler mHandler = new Handler() { 
		public void handleMessage(android.os.Message msg) {
			// Holding the timer's lock keeps a tick apart from a concurrent pause or stop, and the
			// flag check drops a message that was dequeued before removeMessages ran.
			synchronized (CustomCountDownTimer.this) { 
				if (isStop || isPause) { 
					return; 
				}
				final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime(); 
				// No further message is posted after onFinish, so the loop ends here.
				if (millisLeft <= 0) {
					onFinish();
				} else { 
					// Taken before the callbacks so that their running time is subtracted from the
					// next delay.
					long lastTickStart = SystemClock.elapsedRealtime();
					onTick(millisLeft); 
					// Both overloads run on every tick; view is null here unless the TextView
					// start was used.
					onTick(millisLeft ,view); 

					// Example: with a 1000 ms interval, callbacks taking 30 ms give a delay of
					// 970. Callbacks taking 2300 ms give -1300, which the loop raises by whole
					// intervals to 700, so skipped ticks are dropped rather than replayed.
					long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime(); 
					while (delay < 0) delay += mCountdownInterval;
					sendMessageDelayed(obtainMessage(MSG), delay);
				}
			}
		}
	};

	/**
	 * Both onTick overloads are invoked on every tick, this one first, so a subclass has to
	 * implement both even if one stays empty.
	 */
	public abstract void onTick(long millisUntilFinished); 
	/**
	 * Called when the time left reaches 0 or less, or straight from start for a non-positive
	 * duration.
	 */
	public abstract void onFinish();
	public abstract void onTick(long millisUntilFinished,TextView view); 

	/**
	 * Each field is taken modulo a day, so days are lost: 90,061,000 ms (1 d 1 h 1 min 1 s) gives
	 * "01:01:01". When the hour is 00 only minutes and seconds appear, e.g. 125,000 ms gives
	 * "02:05".
	 */
	public String formatTime(long millisecond) { 
		int second = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000) % (60 * 1000) / 1000);
		int minute = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000) / (60 * 1000));
		int hour = (int) (millisecond % (24 * 1000 * 3600) / (3600 * 1000));
		int day = (int) (millisecond / (24 * 1000 * 3600));
		int ms = (int) (millisecond % 1000);
		String sss1 = formatNum(day, 2);
		String sss = formatNum(hour, 2);
		String mmm = formatNum(minute, 2);
		String msms = formatNum(second, 2);
		String mss = formatNum(ms, 3);
		if ("00".equals(sss)) {
			return mmm + ":" + msms;
		}
		return sss + ":" + mmm + ":" + msms;
	}

	/**
	 * Unlike the other helpers this keeps the day count: 90,061,000 ms gives "01天01时01分01秒", and a
	 * count above 99 days prints in full.
	 */
	public String formatTime2(long millisecond) { 
		int second = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000)
				% (60 * 1000) / 1000);
		int minute = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000) / (60 * 1000));
		int hour = (int) (millisecond % (24 * 1000 * 3600) / (3600 * 1000));
		int day = (int) (millisecond / (24 * 1000 * 3600));
		int ms = (int) (millisecond % 1000);
		String sss1 = formatNum(day, 2);
		String sss = formatNum(hour, 2);
		String mmm = formatNum(minute, 2);
		String msms = formatNum(second, 2);
		String mss = formatNum(ms, 3);
		return sss1 + "天" + sss + "时" + mmm + "分" + msms + "秒";
	}

	/**
	 * Always shows hours, minutes and seconds, with hours modulo 24: 90,061,000 ms gives
	 * "01:01:01" and 125,000 ms gives "00:02:05".
	 */
	public String formatTime1(long millisecond) { 
		int second = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000) % (60 * 1000) / 1000);
		int minute = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000) / (60 * 1000));
		int hour = (int) (millisecond % (24 * 1000 * 3600) / (3600 * 1000));
		int day = (int) (millisecond / (24 * 1000 * 3600));
		int ms = (int) (millisecond % 1000);
		String sss1 = formatNum(day, 2);
		String sss = formatNum(hour, 2);
		String mmm = formatNum(minute, 2);
		String msms = formatNum(second, 2);
		String mss = formatNum(ms, 3);
		return sss + ":" + mmm + ":" + msms;
	}
	
	/**
	 * Same fields as formatTime1 but with spaced colons, e.g. 125,000 ms gives "00 : 02 : 05".
	 */
	public String formatTime4(long millisecond) { 
		int second = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000) % (60 * 1000) / 1000);
		int minute = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000) / (60 * 1000));
		int hour = (int) (millisecond % (24 * 1000 * 3600) / (3600 * 1000));
		int day = (int) (millisecond / (24 * 1000 * 3600));
		int ms = (int) (millisecond % 1000);
		String sss1 = formatNum(day, 2);
		String sss = formatNum(hour, 2);
		String mmm = formatNum(minute, 2);
		String msms = formatNum(second, 2);
		String mss = formatNum(ms, 3);
		return sss + " : " + mmm + " : " + msms;
	}
	
	/**
	 * Shows only the seconds within the current minute: 125,000 ms gives "05秒", not 125.
	 */
	public String formatTime3(long millisecond) { 
		int second = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000)
				% (60 * 1000) / 1000);
		int minute = (int) (millisecond % (24 * 1000 * 3600) % (3600 * 1000) / (60 * 1000));
		int hour = (int) (millisecond % (24 * 1000 * 3600) / (3600 * 1000));
		int day = (int) (millisecond / (24 * 1000 * 3600));
		int ms = (int) (millisecond % 1000);
		String sss1 = formatNum(day, 2);
		String sss = formatNum(hour, 2);
		String mmm = formatNum(minute, 2);
		String msms = formatNum(second, 2);
		String mss = formatNum(ms, 3);
		return msms + "秒";
	}

	/**
	 * Zero-pads num to dig digits using the default locale, e.g. 7 with dig 3 gives "007".
	 */
	private String formatNum(int num, int dig) { 
		return String.format(Locale.getDefault(), "%0" + dig + "d", num);
	}
}
