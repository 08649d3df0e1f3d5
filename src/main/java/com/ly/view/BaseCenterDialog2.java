/*
 * Centred dialog base with a single cancel button and image-loading options that subclasses can
 * share. onCreate builds the frame, centres and sizes the transparent window, binds submit to
 * cancleBtnClick followed by dismiss, and inflates the subclass layout into the content container.
 * It then calls initView and event. findViewById is overridden to search only that container,
 * which is why onCreate looks up frame views through the window instead.
 */
package com.ly.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

public abstract class BaseCenterDialog2 extends AlertDialog
{

	/**
	 * These are Universal Image Loader options with placeholder drawables for loading, failure and
	 * empty URIs, a disk cache and exact scaling. RGB_565 stores 2 bytes per pixel instead of 4
	 * and has no alpha channel.
	 */
	protected DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnFail(R.drawable.nopic)
			.showImageOnLoading(R.drawable.ic_default)
			.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
	private LinearLayout layout;

	protected BaseCenterDialog2(Context context)
	{
		super(context);
	}

	public BaseCenterDialog2(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener)
	{
		super(context, cancelable, cancelListener);
	}

	public BaseCenterDialog2(Context context, int theme)
	{
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_center_dialog2);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER); // 中间
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setWindowAnimations(R.style.apply_dialog_bottom_style);
		window.setLayout(
				PhoneUtils.getWindowsWidth(getContext()) - PhoneUtils.dipToPixels(15), LinearLayout.LayoutParams.WRAP_CONTENT);
		window.findViewById(R.id.submit).setOnClickListener(
				new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						// The hook runs before dismiss, so the subclass can still read its views.
						cancleBtnClick();
						dismiss();
					}
				});

		// This is assigned before initView runs, so the findViewById override below can already
		// find the inflated views inside initView.
		layout = (LinearLayout) window.findViewById(R.id.base_bottom_content);
		if (getLayoutId() != 0)
		{
			View v = LayoutInflater.from(getContext()).inflate(getLayoutId(),
					null);
			layout.addView(v, new LinearLayout.LayoutParams(-1, -1));
		}
		initView();
		event();
		this.setCanceledOnTouchOutside(true);
	}

	/**
	 *  根据View的id查找布局中的这个View
	 * @param id
	 * @return
	 */
	@Override
	public View findViewById(int id)
	{
		// Only the content container is searched, so frame views such as submit are not found
		// through this method. Before onCreate has run, layout is still null and every lookup
		// returns null.
		if (layout != null)
		{
			return layout.findViewById(id);
		} else
		{
			return null;
		}
	}

	protected abstract void cancleBtnClick();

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
