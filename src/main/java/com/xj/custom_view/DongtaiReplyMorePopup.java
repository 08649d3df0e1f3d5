/*
 * Pops up a small menu with like, reply and share entries to the left of a given view. The
 * constructor inflates the menu from the application context, wires all three entries to this
 * object's onClick, and measures the content once to learn its width. showPop sets the callback,
 * the position and the like label, then shows the window so its right edge meets the anchor's left
 * edge. A click passes the stored position to the matching callback method and dismisses the
 * window.
 */
package com.xj.custom_view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.saikenew.MyApplication;

/**
 * 弹窗
 */

public class DongtaiReplyMorePopup implements View.OnClickListener {

    private PopupWindow mPoputWindow;
    private View zan_layout;
    private View reply_layout;
    private View share_layout;
    private CallBack callBack;
    private TextView zanTv;

    /**
     * Measured menu width in pixels, used to shift the popup to the left of the anchor.
     */
    private int popwd = 0;
    /**
     * Item position passed to the callbacks; it stays -1 until showPop sets it.
     */
    private int position = -1;


    public DongtaiReplyMorePopup() {

        View mMenuView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.dongtaireplymore_pop_view, null);
        zanTv = (TextView) mMenuView.findViewById(R.id.zanTv);
        zan_layout = mMenuView.findViewById(R.id.zan_layout);
        reply_layout = mMenuView.findViewById(R.id.reply_layout);
        share_layout = mMenuView.findViewById(R.id.share_layout);

        zan_layout.setOnClickListener(this);
        reply_layout.setOnClickListener(this);
        share_layout.setOnClickListener(this);


        mPoputWindow = new PopupWindow(mMenuView,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mPoputWindow.setContentView(mMenuView);
        // measure(0, 0) uses UNSPECIFIED specs, which gives the content's natural size before it
        // is ever shown.
        mPoputWindow.getContentView().measure(0, 0);
        popwd = mPoputWindow.getContentView().getMeasuredWidth();
        mPoputWindow.setFocusable(true);
        // Being both focusable and outside-touchable means a tap outside the menu dismisses it.
        mPoputWindow.setOutsideTouchable(true);
        mPoputWindow.setAnimationStyle(R.style.anim_left_pop_from_view);

        mPoputWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {


            }
        });
    }


    public void onEventMainThread(CenterPoppupTimeRefresh centerPoppupTimeRefresh) {
        mPoputWindow.dismiss();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zan_layout:
                // Without a callback the click does nothing and the menu stays open.
                if (callBack != null) {
                    // Passes the like label rather than the clicked row.
                    callBack.zanClick(zanTv, position);
                    mPoputWindow.dismiss();
                }
                break;
            case R.id.reply_layout:

                if (callBack != null) {
                    callBack.plClick(view, position);
                    mPoputWindow.dismiss();
                }

                break;
            case R.id.share_layout:
                if (callBack != null) {
                    callBack.shareClik(view, position);
                    mPoputWindow.dismiss();
                }

                break;
        }
    }


    public interface CallBack {

        void zanClick(TextView textView, int position);

        void plClick(View view, int position);

        void shareClik(View view, int position);

    }


    public void setCallBack(DongtaiReplyMorePopup.CallBack callBack) {

        this.callBack = callBack;

    }


    /**
     * type类型1是已经赞过了的
     */
    public void showPop(View view, int type, int position, DongtaiReplyMorePopup.CallBack callBack) {
        // Replaces any callback set earlier through setCallBack.
        this.callBack = callBack;

        // Type 1 labels the like entry with the cancel text; any other value shows the like text.
        if (type == 1) {
            zanTv.setText("取消");
        } else {
            zanTv.setText("赞");
        }

        this.position = position;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x is the anchor's screen x minus the menu width, and y is the anchor's screen top.
        // Example: an anchor at (600, 300) with popwd 240 puts the menu at (360, 300).
        mPoputWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - popwd, location[1]);


    }
}
