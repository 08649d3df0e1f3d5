/*
 * Base for dialogs whose content is built in code. onCreate asks the subclass for the view, gives
 * the window a transparent background and sets its width; onStart wires the UI and plays the
 * optional show animation. showAnim and widthScale return the subclass type so calls can be
 * chained, and both must be set before the dialog is first shown for onCreate and onStart to use
 * them.
 */
package com.xj.newMvp.dialog;

import android.content.Context;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 自定义内容的弹框：子类在 onCreateView 建内容，在 setUiBeforShow 里设监听。
 * widthScale 是占屏宽的比例，0 为按内容宽。
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context context;
    private BaseAnimatorSet showAnim;
    /**
     * The default of 1 makes the dialog as wide as the screen.
     */
    private float widthScale = 1;
    private View contentView;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        this.showAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        this.widthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = onCreateView();
        setContentView(contentView);
        // Transparent, so only the content view's own background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With widthScale 0.85 on a screen 1080 px wide, the width is 918 px.
        int width = widthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (context.getResources().getDisplayMetrics().widthPixels * widthScale);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the listeners are set again and the animation replays each time
        // the dialog is shown.
        setUiBeforShow();
        if (showAnim != null) {
            showAnim.playOn(contentView);
        }
    }
}
