/*
 * Image view whose height is always measured from its width, so it lays out as a square.
 */
package com.renridor.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 正方形imageview
 */
public class SquareImageView extends AppCompatImageView{

	public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareImageView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Passing the width spec for both dimensions measures the height under the width
		// constraint; an exact 300px width gives 300 by 300.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		
	}

}
