/*
 * A ViewSwitcher that cycles purchase records from a GoodsBuyMSGEntity, each as a text line with a
 * round avatar, using the goods slide animations. start posts a repeating runnable that advances
 * currItem and calls setText, which fills the hidden child and flips to it. setData must run
 * before the first tick, as the runnable reads the entity without a null check.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsBuyMSGEntity;
import com.xj.utils.ImageOptions;

/**
 * 上下滚动轮播商品购买记录
 */
public class AutoGoodSwitcher extends ViewSwitcher {

    private int mTextColor;
    private int mTextSize;
    private int mTime;
    private int currItem = 0;
    private int count = 0;
    private GoodsBuyMSGEntity goodsBuyMSGEntity;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    public AutoGoodSwitcher(Context context) {
        super(context);
        init();
    }

    public AutoGoodSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the interval at index 0 (3000 ms if unset), then colour and size; the one-argument
        // constructor skips this, leaving mTime at 0, so each tick posts with no delay.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoViewSwitcher);
        mTextColor = a.getColor(1, Color.parseColor("#000000"));
        mTextSize = a.getDimensionPixelSize(2, 0);
        mTime = a.getInteger(0, 3 * 1000);
        init();
        a.recycle();
    }

    /**
     * 设置上下滚动的动画TextView
     *
     * @param s String 设置文本
     */
    public void setText(String s, String imgUrl) {

        // When the next child has no tv_goodsmsg, text and avatar are skipped but showNext still
        // flips.
        TextView t = (TextView) getNextView().findViewById(R.id.tv_goodsmsg);
        CircleImageView cr_goodsheard= (CircleImageView) getNextView().findViewById(R.id.cr_goodsheard);
        if (t != null) {
            t.setText(s);
            imageLoader.displayImage(imgUrl,cr_goodsheard, ImageOptions.options_head);
        }
        showNext();
    }

    public void setData(GoodsBuyMSGEntity goodsBuyMSGEntity) {
        this.goodsBuyMSGEntity = goodsBuyMSGEntity;
    }

    private void init() {
        setFactory(new ViewFactory() {

            @Override
            public View makeView() {
                // ViewSwitcher asks the factory for its two children in turn, so the first is a
                // GoodsBuyRecordLL and the second a NullView.
                count++;
                if (count % 2 == 0) {
                    return new NullView(getContext());
                } else {
                    return new GoodsBuyRecordLL(getContext());

                }
            }
        });

        Animation in = AnimationUtils.loadAnimation(getContext(),
                R.anim.switcher_in_goods);
        Animation out = AnimationUtils.loadAnimation(getContext(),
                R.anim.switcher_out_goods);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 开始轮播
     */
    public void start(final boolean isAdded) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded) {
                    // An empty list, or isAdded false, ends the loop because the runnable is not
                    // posted again.
                    if (goodsBuyMSGEntity.getData().size()==0){
                        return;
                    }
                    // currItem is bumped before use, so three records show indexes 1, 2, 0, 1 and
                    // so on.
                    currItem++;
                    currItem = currItem % goodsBuyMSGEntity.getData().size();
                    String titleMsg = goodsBuyMSGEntity.getData().get(currItem).getTitle();
                    String imgUrl = goodsBuyMSGEntity.getData().get(currItem).getImg();
                    setText(titleMsg, imgUrl);
                    // Each start call posts its own runnable, so calling it twice runs two loops
                    // side by side.
                    postDelayed(this, mTime);
                }
            }
        }, mTime);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Centres child 0 vertically with a top margin: a 100 px switcher and a 40 px child give a
        // margin of 30.
        View currentView = getChildAt(0);
        if (currentView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) currentView.getLayoutParams();
            layoutParams.setMargins(0, getMeasuredHeight() / 2 - currentView.getMeasuredHeight() / 2, 0, 0);
            currentView.setLayoutParams(layoutParams);
        }
    }
}
