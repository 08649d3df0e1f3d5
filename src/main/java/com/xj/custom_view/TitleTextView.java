/*
 * Gives every TitleTextView the app_font2.ttf typeface from assets, whichever constructor creates
 * it.
 */
package com.xj.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TitleTextView extends TextView {
	public TitleTextView(Context context) {
		super(context);
		init(context);
	}

	public TitleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TitleTextView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Loads the typeface anew for each instance.
		Typeface typeface = Typeface.createFromAsset(
				context.getAssets(), "app_font2.ttf");
		setTypeface(typeface);
	}
	
}
