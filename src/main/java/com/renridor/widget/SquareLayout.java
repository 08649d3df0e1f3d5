/*
 * Relative layout that sizes itself from its width and then lays out its children in a square of
 * that side.
 */
package com.renridor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 正方形布局
 */
public class SquareLayout extends RelativeLayout{

	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a zero minimum, getDefaultSize returns the spec size under AT_MOST or EXACTLY but 0
        // under UNSPECIFIED, so an unbounded width gives a 0 by 0 layout.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),  
                getDefaultSize(0, heightMeasureSpec));  
        // Re-measure using the measured width for both dimensions.  
        int width = getMeasuredWidth();  
        getMeasuredHeight();  
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width,  
                View.MeasureSpec.EXACTLY);  
        // The same exact spec is passed as the height as well, so the children are measured in a
        // box whose height equals its width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
