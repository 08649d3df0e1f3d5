/*
 * Shows a text popup centered on an activity's window and dismisses it about 1.5 seconds later.
 * showPop sets the text, registers this object with EventBus and shows the window. A pooled
 * background task then sleeps and posts a CenterPoppupTimeRefresh event. onEventMainThread
 * receives that event on the main thread and dismisses the window, and the dismiss listener
 * unregisters from EventBus.
 */
package com.xj.custom_view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ly.thread.ThreadPool;
import com.xj.divineloveparadise.R;

import io.rong.eventbus.EventBus;

/**
 * 中间渐变消失的提示弹窗
 */

public class CenterPopup {


    private Activity activity;
    private PopupWindow mPoputWindow;
    private TextView textView;

    public CenterPopup(Activity activity) {
        this.activity = activity;
        View mMenuView = LayoutInflater.from(activity).inflate(R.layout.ct_pop_view, null);
        mPoputWindow = new PopupWindow(mMenuView,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        textView = (TextView) mMenuView.findViewById(com.cjj.R.id.text);
        mPoputWindow.setContentView(mMenuView);
        // Not focusable, so the popup does not take input focus from the activity.
        mPoputWindow.setFocusable(false);

        mPoputWindow.setAnimationStyle(R.style.anim_ct_pop);

        mPoputWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Unregistering on dismiss lets the next showPop register again.
                EventBus.getDefault().unregister(CenterPopup.this);
            }
        });
    }


    /**
     * Any CenterPoppupTimeRefresh posted while this popup is registered dismisses it.
     */
    public void onEventMainThread(CenterPoppupTimeRefresh centerPoppupTimeRefresh) {
        mPoputWindow.dismiss();
    }

    public void showPop(String content) {
        textView.setText(content);
        // The check avoids a second registration when showPop is called while the popup is still
        // showing.
        if (!EventBus.getDefault().isRegistered(CenterPopup.this)) {
            EventBus.getDefault().register(CenterPopup.this);
        }
        mPoputWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        ThreadPool.getInstance().start(new Runnable() {
            @Override
            public void run() {
                try {
                    // The sleep runs on a pool thread, so the UI thread is not blocked, and the
                    // dismiss happens back on the main thread through the event.
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                EventBus.getDefault().post(new CenterPoppupTimeRefresh(1, ""));
            }
        }, 2);
    }
}
