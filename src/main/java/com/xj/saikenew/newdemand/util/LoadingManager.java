/*
 * Drives one loading view through three states (loading, empty and error) by switching the
 * visibility of its progress wheel, icon and retry tip, and by setting its message text. The
 * constructor needs a view that contains all five ids it looks up.
 */
package com.xj.saikenew.newdemand.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlario.base.utils.NetWorkUtil;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.xj.divineloveparadise.R;

public class LoadingManager {

	public  TextView loadingTipTv;
	public TextView loadingMessageTv;
	public LinearLayout loadingBgLl;
	public ImageView loadingIconIv;
    public ProgressWheel loadingPw;

    public LoadingManager(View loadingView) {
		loadingIconIv=(ImageView) loadingView.findViewById(R.id.iv_loading_icon);
		loadingMessageTv = (TextView) loadingView.findViewById(R.id.tv_loading_content);
		loadingTipTv = (TextView) loadingView.findViewById(R.id.tv_loading_again);
		loadingBgLl=(LinearLayout)loadingView.findViewById(R.id.ll_loading_all);
		loadingPw=(ProgressWheel)loadingView.findViewById(R.id.progress_wheel);
	}
	/**
	 * The error state shows the icon and the retry tip, hides the wheel, and re-enables the
	 * background layout so it can take clicks again.
	 */
	public void setError(Context context, int errorCode) {
		loadingIconIv.setVisibility(View.VISIBLE);
		loadingPw.setVisibility(View.GONE);
		loadingTipTv.setVisibility(View.VISIBLE);
		loadingBgLl.setEnabled(true);
		// The message depends on whether the network is available when this runs; the icon is the
		// same in both cases.
		if (NetWorkUtil.isNetworkAvailable(context)){
			loadingMessageTv.setText(context.getResources().getString(R.string.loading_error));
            loadingIconIv.setImageResource(R.drawable._r2_c2);
		}else{
			loadingMessageTv.setText(context.getResources().getString(R.string.loading_net_error));
            loadingIconIv.setImageResource(R.drawable._r2_c2);
		}

	}
	
	/**
	 * The empty state shows the icon with the caller's message, hides the retry tip and the wheel,
	 * and leaves the background's enabled state unchanged.
	 */
	public void setEmpty(Context context, String message) {
		loadingIconIv.setVisibility(View.VISIBLE);
		loadingTipTv.setVisibility(View.GONE);
        loadingIconIv.setImageResource(R.drawable._r2_c2);
		loadingPw.setVisibility(View.GONE);
			loadingMessageTv.setText(message);
	}

	/**
	 * The loading state shows only the wheel and clears the message.
	 */
	public void setLoading(Context context) {
		loadingIconIv.setVisibility(View.GONE);
		loadingTipTv.setVisibility(View.GONE);
        loadingPw.setVisibility(View.VISIBLE);
		loadingMessageTv.setText("");
	}
}
