/*
 * A ViewPager whose touch handling, while scrollble is true, swallows any drag that does not move
 * right and, on release, pops a dialog saying the friend room belongs to someone else. The first
 * rightward move clears scrollble, after which touches reach ViewPager's own paging and
 * onInterceptTouchEvent stops intercepting until setScrollble(true) is called.
 */
package com.xj.newMvp.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.xj.newMvp.dialog.CustomDialog;

public class mViewPage extends ViewPager {

	private boolean scrollble = true;
	private float x, moveX;
	private boolean isFirst = false;
	private Context context;

	public mViewPage(Context context) {
		super(context);
		this.context = context;

	}

	public mViewPage(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		Log.e("HomeFragment", "滑动");
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			x = ev.getX();
			break;

		case MotionEvent.ACTION_MOVE:
			isFirst = false;
			moveX = ev.getX();
			if (scrollble) {
				Log.e("x", "" + (moveX - x));
				if (moveX - x > 0) {
					isFirst = false;
					// Assigns false and returns it, so this move is not consumed and later
					// gestures skip the blocking branch.
					return scrollble = false;
				} else {
					isFirst = true;
					// Consuming the move without calling super keeps the pager from paging and
					// marks the release for the dialog.
					return true;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (isFirst) {
				new CustomDialog.Builder(context).setTitle("提示")
						.setMessage("这是属于他人的密友房间，你不\n能进去哦！")
						.setNegativeButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create().show();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	public boolean isScrollble() {
		return scrollble;
	}

	public void setScrollble(boolean scrollble) {
		this.scrollble = scrollble;
	}

	@Override
	public void setCurrentItem(int item, boolean smoothScroll) {
		super.setCurrentItem(item, smoothScroll);
	}

	@Override
	public void setCurrentItem(int item) {
		super.setCurrentItem(item);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (isScrollble())
			return super.onInterceptTouchEvent(event);
		else
			return false;
	}
}
