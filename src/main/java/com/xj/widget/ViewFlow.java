/*
 * Runs a timed AdapterViewFlipper over a list of image addresses and keeps an indicator in step.
 * setData installs the adapter and the indicator and starts the 3000 ms flipping only for two or
 * more images. Each page-change method then reports the new child to the indicator.
 */
package com.xj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterViewFlipper;

import java.util.List;

/**
 * 自动轮播的图片条：每 3 秒换一张，点击回调 OnItemClickListener，翻页时通知指示器
 */
public class ViewFlow extends AdapterViewFlipper {

    private static final int FLOW_INTERVAL = 3000;
    private ViewSwitchListener switchListener;

    public ViewFlow(Context context) {
        super(context);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示这些图片地址并开始轮播
     */
    public void setData(Context context, List<String> imageUrls, FlowIndicator indicator) {
        stopFlipping();
        setAdapter(new ImageAdapter(context, imageUrls));
        // The indicator is kept as the listener that notifySwitched calls.
        switchListener = indicator;
        if (indicator != null) {
            indicator.setViewFlow(this);
        }
        setFlipInterval(FLOW_INTERVAL);
        setAutoStart(true);
        if (imageUrls != null && imageUrls.size() > 1) {
            startFlipping();
        }
        // Reports the starting position right away, so the indicator is correct before the first
        // flip.
        notifySwitched();
    }

    public void stopAutoFlowTimer() {
        stopFlipping();
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        // Notifies after super so that getDisplayedChild already holds the new index.
        super.setDisplayedChild(whichChild);
        notifySwitched();
    }

    @Override
    public void showNext() {
        super.showNext();
        notifySwitched();
    }

    @Override
    public void showPrevious() {
        super.showPrevious();
        notifySwitched();
    }

    private void notifySwitched() {
        if (switchListener != null) {
            switchListener.onSwitched(getCurrentView(), getDisplayedChild());
        }
    }

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }
}
