/*
 * List that measures to the full height of all its rows, so it can be nested inside a scrolling
 * parent.
 */
package com.ly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class DCListview extends ListView {

	public DCListview(Context context) {
		super(context);
	}

	public DCListview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DCListview(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		 try{
		        // AT_MOST with Integer.MAX_VALUE >> 2 (536870911, small enough for the MeasureSpec
		        // size field) makes the list measure every row instead of clipping to a scrolling
		        // viewport. The width spec is passed through unchanged.
		        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                        View.MeasureSpec.AT_MOST);
		        super.onMeasure(widthMeasureSpec, expandSpec);	
		 }catch(Exception e){
			 e.printStackTrace();
		 }
	}
}
