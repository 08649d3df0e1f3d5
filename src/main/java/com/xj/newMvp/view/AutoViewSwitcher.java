/*
 * Rotates a list of articles through two alternating BusinessSchoolView children. init installs
 * the view factory and the in and out animations, and setData stores the list. start then posts a
 * repeating task that, every mTime milliseconds, fills the hidden child through setText and swaps
 * it in with showNext. onLayout centres the shown child vertically. setData has to run before the
 * first tick fires, because the task reads the list's size.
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

import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.ShopInfoEntity;

import java.util.List;

public class AutoViewSwitcher extends ViewSwitcher {
    private int mTextColor, mTime, mTextSize;
    /**
     * Holds the index of the article last shown. It is increased before each read, so the first
     * tick shows index 1, not 0.
     */
    private int currItem = 0;
    private int count = 0;
    private List<ShopInfoEntity.Article> articles;


    public AutoViewSwitcher(Context context) {
        super(context);
        init();
    }

    public AutoViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoViewSwitcher);

        // Styled values are read by position in the styleable array; index 0 is the tick interval
        // in milliseconds and defaults to 2000. The one-argument constructor reads no attributes,
        // so there mTime keeps its default of 0.
        mTextColor = typedArray.getColor(1, Color.parseColor("#000000"));
        mTextSize = typedArray.getDimensionPixelSize(2, 0);
        mTime = typedArray.getInteger(0, 2000);

        init();

        typedArray.recycle();
    }

    /**
     * Writes into getNextView, the child that is currently off screen, so the texts are in place
     * before showNext slides it in.
     */
    public void setText(String title0, String title1, String context1, String context2) {
        TextView t1 = ((TextView) getNextView().findViewById(R.id.t1));
        TextView t2 = ((TextView) getNextView().findViewById(R.id.t2));
        TextView r1 = ((TextView) getNextView().findViewById(R.id.r1));
        TextView r2 = ((TextView) getNextView().findViewById(R.id.r2));

        if (t1 != null) {
            t1.setText(title0);
            t2.setText(title1);
            r1.setText(context1);
            r2.setText(context2);
        }

        showNext();
    }

    public void setData(List<ShopInfoEntity.Article> count) {
        this.articles = count;
    }

    private void init() {
        setFactory(new ViewFactory() {
            public View makeView() {
                return new BusinessSchoolView(getContext());
            }
        });

        Animation anim_in = AnimationUtils.loadAnimation(getContext(), R.anim.switcher_in_goods);

        Animation anim_out = AnimationUtils.loadAnimation(getContext(), R.anim.switcher_out_goods);
        setInAnimation(anim_in);
        setOutAnimation(anim_out);


    }

    public void start(final boolean isAdded) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded&&articles.size()!=0) {
                    // Wraps around the list: with three articles the ticks show 1, 2, 0, 1 and so
                    // on, and with one article every tick shows 0.
                    currItem += 1;
                    currItem = currItem % articles.size();
                    String title0 = articles.get(currItem).getTitle0();
                    String title1 = articles.get(currItem).getTitle1();
                    String context0 = articles.get(currItem).getContext0();
                    String context1 = articles.get(currItem).getContext1();
                    setText(title0, title1, context0, context1);
                    // Reposting the same Runnable keeps the loop going until the list becomes
                    // empty. With isAdded false, the first run does nothing and nothing is
                    // reposted.
                    postDelayed(this, mTime);
                }
            }
        }, mTime);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        // Pushes the first child down so it sits centred: a switcher 200 pixels high with an
        // 80-pixel child gives a top margin of 60.
        View currView = getChildAt(0);
        if (currView != null) {
            FrameLayout.LayoutParams lp = (LayoutParams) currView.getLayoutParams();
            lp.setMargins(0, getMeasuredHeight() / 2 - currView.getMeasuredHeight() / 2, 0, 0);
            currView.setLayoutParams(lp);
        }
    }
}
