/*
 * Base for centred dialogs with a cancel button and a confirm button. onCreate loads a shared
 * frame, centres a transparent, near-screen-width window and wires the frame's two buttons to the
 * subclass hooks. It then inflates the subclass's content layout, if any, into the frame's
 * container and calls initView and event in that order. The two buttons differ: cancel runs its
 * hook and then always dismisses, while confirm only runs its hook.
 */
package com.ly.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;

/**
 *  左右两个按钮可点击的按钮
 * 
 */
public abstract class BaseCenterDialog extends AlertDialog {

	private LinearLayout layout;

	protected BaseCenterDialog(Context context) {
		super(context);
	}

	public BaseCenterDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public BaseCenterDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_center_dialog);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER); // 中间
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setWindowAnimations(R.style.apply_dialog_bottom_style);
		// The width is screen width minus PhoneUtils.dipToPixels(15); the height wraps the
		// content.
		window.setLayout(
				PhoneUtils.getWindowsWidth(getContext()) - PhoneUtils.dipToPixels(15), LinearLayout.LayoutParams.WRAP_CONTENT);
		window.findViewById(R.id.submit).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The hook runs before dismiss, so it can still read the dialog's views
						// while the dialog is showing.
						cancleBtnClick();
						dismiss();
					}
				});
		window.findViewById(R.id.submit2).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// No dismiss follows here, so a subclass that wants confirm to close the
						// dialog must call dismiss itself, for example after validating input.
						okBtnClick();
					}
				});

		// This is the container that the subclass content is added to; its id is the same one the
		// bottom variant uses.
		layout = (LinearLayout) window.findViewById(R.id.base_bottom_content);
		if (getLayoutId() != 0) {
			View v = LayoutInflater.from(getContext()).inflate(getLayoutId(),
					null);
			// -1 by -1 is MATCH_PARENT in both directions.
			layout.addView(v, new LinearLayout.LayoutParams(-1, -1));
		}
		initView();
		event();
		this.setCanceledOnTouchOutside(true);
	}

	/**
	 * Called from the submit button's click, just before the dialog is dismissed.
	 */
	protected abstract void cancleBtnClick();
	protected abstract void okBtnClick();
	protected abstract int getLayoutId();

	/***
	 * 初始化控件
	 */
	protected abstract void initView();

	/***
	 * 事件
	 */
	protected abstract void event();

}
