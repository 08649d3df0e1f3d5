/*
 * Draws a small rounded badge holding a count in the top-right corner of a TextView, and an
 * optional drawable centered behind the text. setCounter builds the paints on its first call, then
 * internalSetCounter turns the number into a label, sizes the badge from the label's bounds and
 * gives the fill paint a vertical gradient. draw paints the background, then the normal text, then
 * the badge on top. Until setCounter has been called with a positive number or -1, no badge is
 * drawn.
 */
package com.ixlario.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixlario.base.utils.ScreenUtil;
import com.xj.divineloveparadise.R;

public class CounterTextView extends TextView {

	/**
	 * Label shown in the badge; null hides the badge.
	 */
	private String mCounter = null;
	/**
	 * Half the badge width: half the larger side of the label's bounds, plus mCounterPadding.
	 */
	private int mCounterSize = 0;
	private int mCounterPadding = 0;
	private final Rect mRect2 = new Rect();
	private Paint mTextPaint;
	/**
	 * Gradient colors and their stops; the 0.49/0.51 stops make an almost sharp split at the
	 * gradient's middle.
	 */
	private int[] colors;
	private float positions[];
	private Paint mStrokePaint;
	/**
	 * Font metrics of mTextPaint, read again whenever the text size changes; draw uses fm.top to
	 * shift the badge down.
	 */
	private Paint.FontMetrics fm;
	// 圆角设置为内边框atrokeWidth的1.5倍
	private static final float INNER_ROUND = 1.5f;
	// 默认外边框的圆角
	private static final int RECT_ROUND = 4;
	/**
	 * Width in pixels of the translucent ring around the badge; rectRound is the corner radius.
	 * With density 2, rectRound is 8 and innerRound is 3.
	 */
	private int innerRound;
	private int rectRound;
	/**
	 * Set once init has run; the paints are null before then.
	 */
	private boolean m_InitFlag;
	private int mBubbleColor = 0xff00ff00;
	private int mBubbleColor2 = 0xffff6666;

	/**
	 * Drawn at its intrinsic size, centered horizontally, with its top at mBgPaddingTop.
	 */
	public Drawable mBackGround = null;
	private int mBgPaddingTop = -1;

	public CounterTextView(Context context) {
		super(context);
	}

	public CounterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CounterTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Builds both paints. The text paint is centered, so drawText at x = 0 centers the label on
	 * the badge's origin.
	 */
	private void init(int textSize) {
		float fDensity = getResources().getDisplayMetrics().density;
		float fOldDensity = ScreenUtil.getScreenDensity(getContext());
		mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTextPaint.setARGB(255, 255, 255, 255);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mTextPaint.setTextSize(textSize);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

		mTextPaint.setShadowLayer(2, 1, 1, Color.BLACK);

		fm = mTextPaint.getFontMetrics();

		mCounterPadding = getContext().getResources().getDimensionPixelSize(
				R.dimen.counter_circle_padding);
		rectRound = (int) (fOldDensity * RECT_ROUND);
		innerRound = (int) (fOldDensity * INNER_ROUND);

		colors = new int[] { 0xffef9499, 0xffdb2f37, 0xffdb040f, 0xffef3a3c };
		positions = new float[] { 0.0f, 0.49f, 0.51f, 1.0f };
	}

	/**
	 * Only the first call runs init; later calls change just the text size and font metrics, so
	 * padding, radii and colors keep their first values.
	 */
	public void setCounter(int number, int textSize) {
		if (!m_InitFlag) {
			init(textSize);
			m_InitFlag = true;
		} else {
			mTextPaint.setTextSize(textSize);
			fm = mTextPaint.getFontMetrics();
		}
		internalSetCounter(number);
	}

	/**
	 * A positive number shows its digits, -1 shows "?", and zero or any other negative number
	 * hides the badge. Example: label bounds 20x28 with padding 6 give mCounterSize 28/2 + 6 = 20.
	 */
	private void internalSetCounter(int number) {
		LinearGradient gradient;
		if (number > 0) {
			mCounter = String.valueOf(number);
			mTextPaint.getTextBounds(mCounter, 0, mCounter.length(), mRect2);
			mCounterSize = (Math.max(mRect2.width(), mRect2.height()) / 2)
					+ mCounterPadding;
			gradient = generateLinearGradient(Shader.TileMode.MIRROR);
			mStrokePaint.setShader(gradient);
		} else if (number == -1) {
			mCounter = "?";
			mTextPaint.getTextBounds(mCounter, 0, mCounter.length(), mRect2);
			mCounterSize = (Math.max(mRect2.width(), mRect2.height()) / 2)
					+ mCounterPadding;
			gradient = generateLinearGradient(Shader.TileMode.CLAMP);
			mStrokePaint.setShader(gradient);
		} else {
			mCounter = null;
		}

		invalidate();
	}

	/**
	 * The gradient runs from the top of the badge rectangle (-1.5 × size) to its bottom (0.5 ×
	 * size). With size 20 it spans y = -30 to y = 10, so the color stops line up with the badge.
	 */
	private LinearGradient generateLinearGradient(Shader.TileMode tileMode) {
		return new LinearGradient(0, -mCounterSize * INNER_ROUND, 0,
				mCounterSize * 0.5f, colors, positions, tileMode);
	}

	/**
	 * Overrides draw rather than onDraw, so the background sits under everything super.draw paints
	 * and the badge sits over it.
	 */
	@Override
	public void draw(Canvas canvas) {
		if (mBackGround != null) {
			canvas.save();
			// Offsetting by the scroll keeps the background fixed in view coordinates while the
			// content scrolls.
			canvas.translate(getScrollX(), getScrollY());
			int paddingLeft = (getWidth() - mBackGround
					.getIntrinsicWidth()) / 2;
			mBackGround.setBounds(paddingLeft, mBgPaddingTop, paddingLeft
					+ mBackGround.getIntrinsicWidth(), mBgPaddingTop
					+ mBackGround.getIntrinsicHeight());
			mBackGround.draw(canvas);
			canvas.restore();
		}
		super.draw(canvas);

		if (mCounter != null) {
			canvas.save();

			// Moves the origin to the badge's center point and baseline. Example: width 100, size
			// 20, padding 6 puts x at 74, so the badge spans x 54 to 94. fm.top is negative, so
			// subtracting half of it moves the badge down.
			canvas.translate(getScrollX() + getWidth() - mCounterSize
					- mCounterPadding, getScrollY() + mCounterSize - fm.top
					/ 2f);

			// The ring is drawn with the white text paint at alpha 150, grown by innerRound on
			// each side; alpha goes back to 255 before the label is drawn.
			mTextPaint.setAlpha(150);
			canvas.drawRoundRect(new RectF(-mCounterSize - innerRound,
					-mCounterSize * INNER_ROUND - innerRound, mCounterSize
							+ innerRound, mCounterSize * 0.5f + innerRound),
					rectRound, rectRound, mTextPaint);

			canvas.drawRoundRect(new RectF(-mCounterSize, -mCounterSize
					* INNER_ROUND, mCounterSize, mCounterSize * 0.5f),
					rectRound, rectRound, mStrokePaint);

			mTextPaint.setAlpha(255);
			// y = 0 is the baseline. The rectangle reaches 1.5 × size above it and 0.5 × size
			// below, so the taller upper part holds the glyphs.
			canvas.drawText(mCounter, 0, 0, mTextPaint);

			canvas.restore();
		}
	}
}
