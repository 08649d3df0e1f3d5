/*
 * A RecyclerView whose incoming height spec is swapped for a very large AT_MOST bound, so it is
 * measured against that bound instead of its parent's.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecycleView extends RecyclerView {
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The shift by two keeps the size clear of the mode bits held in the top two bits of a
        // MeasureSpec.
        int uhms = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, uhms);
    }

    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
