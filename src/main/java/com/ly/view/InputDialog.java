/*
 * Reusable text-input dialog built once from a Context and shown many times through its show
 * variants. Each variant sets the title, text, length filter and sometimes input type, line count
 * or button labels on the same EditText and Buttons. It then stores the listener and shows the
 * dialog. A button click reports the trimmed text to the stored listener as a right or left
 * callback and dismisses the dialog. Settings that a variant does not touch carry over from
 * earlier calls.
 */
package com.ly.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;

public class InputDialog implements View.OnClickListener
{
	/**
	 * A single Dialog and its child views are created in init and reused by every show call.
	 */
	private Dialog dialog;
	Button left;
	Button right;
	TextView titleTextView;
	EditText edt;

	public InputDialog(Context context)
	{
		init(context);
	}

	private void init(Context context)
	{
		// The no-title feature is requested before setContentView.
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.input_dialog_layout);

		Window window = dialog.getWindow();
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setWindowAnimations(R.style.apply_dialog_bottom_style);
		// Near-full-width, content-height window: screen width minus PhoneUtils.dipToPixels(15).
		window.setLayout(
				PhoneUtils.getWindowsWidth(context) - PhoneUtils.dipToPixels(15), ViewGroup.LayoutParams.WRAP_CONTENT);

		left = (Button) window.findViewById(R.id.dialog_cancle);
		right = (Button) window.findViewById(R.id.dialog_ok);
		titleTextView = (TextView) window.findViewById(R.id.dialog_title);
		edt = (EditText) window.findViewById(R.id.edt);
		edt.setFocusable(true);

		left.setOnClickListener(this);
		right.setOnClickListener(this);
	}

	/**
	 * Replaced on each show call; onClick checks it for null, so passing null still lets the
	 * buttons close the dialog.
	 */
	private OperOnClickListener clickListener;

	/**
	 * Unlike the other variants, this one leaves input type, lines and button labels as an earlier
	 * call set them. It clears the text and caps it at 10000 characters.
	 */
	public void show(String title, OperOnClickListener listener)
	{
		this.clickListener = listener;
		titleTextView.setText(title);
		InputFilter[] filters = { new InputFilter.LengthFilter(10000) };
		edt.setFilters(filters);
		edt.setText("");
		dialog.show();
	}

	public void show(String title, String text, OperOnClickListener listener)
	{
		edt.setInputType(InputType.TYPE_CLASS_TEXT);
		edt.setLines(4);
		edt.setHorizontallyScrolling(false);
		InputFilter[] filters = { new InputFilter.LengthFilter(10000) };
		edt.setFilters(filters);
		this.clickListener = listener;
		titleTextView.setText(title);
		edt.setText(text);
		dialog.show();
	}

	/**
	 * Same as the three-argument show, but the length cap is max instead of 10000. For example,
	 * with max 20, typing beyond 20 characters is blocked.
	 */
	public void showMax(String title, String text, OperOnClickListener listener, int max)
	{
		edt.setInputType(InputType.TYPE_CLASS_TEXT);
		edt.setLines(4);
		edt.setHorizontallyScrolling(false);
		InputFilter[] filters = { new InputFilter.LengthFilter(max) };
		edt.setFilters(filters);
		this.clickListener = listener;
		titleTextView.setText(title);
		edt.setText(text);
		dialog.show();
	}

	public void show(String title, String text, OperOnClickListener listener,
			int inputType)
	{
		this.clickListener = listener;
		// Plain text is set first, then replaced by the caller's inputType. If that call throws,
		// the trace is printed and the field stays plain text.
		edt.setInputType(InputType.TYPE_CLASS_TEXT);
		edt.setLines(4);
		edt.setHorizontallyScrolling(false);
		InputFilter[] filters = { new InputFilter.LengthFilter(10000) };
		edt.setFilters(filters);
		try
		{
			edt.setInputType(inputType);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		titleTextView.setText(title);
		edt.setText(text);
		dialog.show();
	}
	
	public void setEdtInputType(){
		// This restricts key input to digits and the decimal point on the shared EditText, so it
		// affects later show calls too.
		edt.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
	}

	public void show(String title, String text, OperOnClickListener listener,
			int inputType, int ems)
	{
		this.clickListener = listener;
		edt.setInputType(InputType.TYPE_CLASS_TEXT);
		edt.setLines(4);
		// This caps the field's width at ems characters' width; the 10000-character length filter
		// still applies.
		edt.setMaxEms(ems);
		edt.setHorizontallyScrolling(false);
		InputFilter[] filters = { new InputFilter.LengthFilter(10000) };
		edt.setFilters(filters);

		try
		{
			edt.setInputType(inputType);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		titleTextView.setText(title);
		edt.setText(text);
		dialog.show();
	}

	public void show(String title, String leftText, String rightText,
			OperOnClickListener listener)
	{
		edt.setInputType(InputType.TYPE_CLASS_TEXT);
		edt.setLines(4);
		edt.setHorizontallyScrolling(false);
		InputFilter[] filters = { new InputFilter.LengthFilter(10000) };
		edt.setFilters(filters);
		this.clickListener = listener;
		titleTextView.setText(title);
		edt.setText("");
		// Custom labels stay on the buttons for later show calls that do not set them.
		left.setText(leftText);
		right.setText(rightText);
		dialog.show();
	}

	public void show(String title, String leftText, String rightText,
			String text, OperOnClickListener listener)
	{
		edt.setInputType(InputType.TYPE_CLASS_TEXT);
		edt.setLines(4);
		edt.setHorizontallyScrolling(false);
		InputFilter[] filters = { new InputFilter.LengthFilter(10000) };
		edt.setFilters(filters);
		this.clickListener = listener;
		titleTextView.setText(title);
		left.setText(leftText);
		edt.setText(text);
		right.setText(rightText);
		dialog.show();
	}

	@Override
	public void onClick(View v)
	{
		// Both buttons pass the trimmed text and dismiss the dialog whether or not a listener is
		// set. For example, "  abc " arrives as "abc".
		if (v.getId() == R.id.dialog_ok)
		{
			if (clickListener != null)
				clickListener.rightOnclick(edt.getText().toString().trim());
			dialog.dismiss();
		} else if (v.getId() == R.id.dialog_cancle)
		{
			if (clickListener != null)
				clickListener.leftOnclick(edt.getText().toString().trim());
			dialog.dismiss();
		}
	}

	/**
	 * rightOnclick is for the confirm button (dialog_ok) and leftOnclick for the cancel button
	 * (dialog_cancle).
	 */
	public interface OperOnClickListener
	{
		public void rightOnclick(String txt);

		public void leftOnclick(String txt);
	}
}
