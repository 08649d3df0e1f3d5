/*
 * Base for dialogs docked at the bottom of the screen. onCreate loads a shared frame layout, gives
 * the window a transparent background and a bottom animation, and sizes it a little narrower than
 * the screen. If the subclass's getLayoutId is non-zero, that layout is inflated into the frame's
 * content container. initView and then event run after that, so both can find the inflated views.
 * The frame's submit view only dismisses the dialog.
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

public abstract class BaseBottomDialog extends AlertDialog {

	private LinearLayout layout;
	protected BaseBottomDialog(Context context) {
		super(context);
	}

	public BaseBottomDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public BaseBottomDialog(Context context, int theme) {
		super(context, theme);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_bottom_dialog);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM); //底部
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setWindowAnimations(R.style.apply_dialog_bottom_style);
		// Width is the screen width less PhoneUtils.dipToPixels(15); the height of -2 is the
		// WRAP_CONTENT constant, so the dialog grows with its content.
		window.setLayout(PhoneUtils.getWindowsWidth(getContext())-PhoneUtils.dipToPixels(15), -2);
		window.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		 
		 layout = (LinearLayout)window.findViewById(R.id.base_bottom_content);
		 // A subclass that returns 0 gets an empty content container, and its initView must then
		 // work only with frame views.
		 if(getLayoutId()!=0){
			 View v = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
			 // -1 is MATCH_PARENT for both width and height, so the inflated view fills the
			 // container.
			 layout.addView(v, new LinearLayout.LayoutParams(-1, -1));
		 }
		 initView();
		 event();
		 // Touching outside the window cancels the dialog, as well as the submit view dismissing
		 // it.
		 this.setCanceledOnTouchOutside(true);
	 }
	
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
