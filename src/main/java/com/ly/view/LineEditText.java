/*
 * EditText with no background that draws a one-pixel-high rule along its bottom edge. Each onDraw
 * picks the rule colour again: main_color while focused, the library's line colour otherwise. So
 * focus changes recolour the rule on the next redraw.
 */
package com.ly.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.allen.library.R;

public class LineEditText extends EditText{

	private Paint mPaint;
	//画分割线
	public LineEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Removing the background drops the platform's underline, so the line drawn in onDraw is
		// the only underline.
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
		// The line runs along the last pixel row; for a 400 by 100 view it goes from (0, 99) to
		// (399, 99), drawn on top of the text.
		canvas.drawLine(0, this.getHeight() - 1, this.getWidth() - 1,this.getHeight() - 1, mPaint);
	}

}
