/*
 * Grid that measures its full content height instead of scrolling itself, so it can sit inside a
 * scrolling parent that does the scrolling.
 */
package com.ly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/***
 * 用于嵌套在scrollview里面
 *
 */
public class DCGridView extends GridView {

	public DCGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DCGridView(Context context) {
		super(context);
	}

	public DCGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a very large bound lets the grid report the height of all its rows. The
		// shift by 2 keeps the value at 536870911, which fits in the size bits of a MeasureSpec
		// because the top two bits hold the mode.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
