/*
 * TextView with no background that draws a thin rule along its bottom edge. On each onDraw the
 * rule is coloured main_color while the view is focused and the library's line colour otherwise.
 * So the colour follows focus only if the view can take focus.
 */
package com.ly.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.allen.library.R;

public class LineTextView extends TextView{
	private Paint mPaint;
	//画分割线
	
	public LineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Removing the background leaves the drawn bottom line as the only separator.
		this.setBackgroundDrawable(null);
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(getResources().getColor(R.color.line));
		
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(isFocused()){
			mPaint.setColor(getResources().getColor(com.xj.divineloveparadise.R.color.main_color));
		}else{
			mPaint.setColor(getResources().getColor(R.color.line));
		}
		// The line is drawn after the text, along row height-1; for example a 300 by 60 view gets
		// a line from (0, 59) to (299, 59).
		canvas.drawLine(0, this.getHeight() - 1, this.getWidth() - 1,this.getHeight() - 1, mPaint);
	}

}
