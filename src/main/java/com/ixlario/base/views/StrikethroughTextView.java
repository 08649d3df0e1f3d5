/*
 * Draws the text normally, then a line across the full width at half the view's height. The line
 * uses the color from setLineColor, or the current text color when none is set.
 */
package com.ixlario.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 删除线
 */
public class StrikethroughTextView extends TextView {

	/**
	 * 0 means unset. The first draw then copies the current text color here, and that color stays
	 * even if the text color later changes.
	 */
	private int m_LineColor;
	private Paint m_LinePaint;

	public StrikethroughTextView(Context context) {
		super(context);

		init();
	}

	public StrikethroughTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	public StrikethroughTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		init();
	}

	public StrikethroughTextView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		init();
	}

	private void init() {
		m_LinePaint = new Paint();
		m_LinePaint.setAntiAlias(true);
		m_LinePaint.setStyle(Paint.Style.FILL);
	}

	public void setLineColor(int color) {
		m_LineColor = color;

		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Passing 0 to setLineColor also lands here, so a fully transparent color cannot be
		// chosen.
		if (m_LineColor == 0) {
			m_LineColor = getCurrentTextColor();
		}

		int width = getWidth();
		int height = getHeight();
		m_LinePaint.setColor(m_LineColor);
		int hh = height / 2;
		// The paint's default stroke width gives a hairline. The end point is one pixel lower than
		// the start, so the line slopes slightly. With height 41, hh is 20.
		canvas.drawLine(0, hh, width, hh + 1, m_LinePaint);
	}

}
