/*
 * Shows a dialog-styled screen that lists recommended users in a three-column grid. onCreate sizes
 * the window and binds the views. It then calls initView to build the list and adapter, event to
 * attach the item click, and initData to post the token request tagged with the class name. The
 * reply arrives on the event bus in onEventMainThread, which refills the adapter, and tapping an
 * entry opens another activity with that user's uid. finish cancels requests carrying the same
 * tag, and the bus registration lasts until onDestroy.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.DialogUtil;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.adapter.recyclerview.TuijianAdatpter_V3;
import com.xj.divineloveparadise.R;
import com.xj.model.TuijianUserV3;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.TuijianActivityDialogWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TuijianActivityDialog extends Activity implements
		PullToRefreshBase.OnRefreshListener2 {
	PullToRefreshRecyclerView xRecyclerView;
	private Context context;
	private Dialog dlgProgress;
	/**
	 * Rebuilt on every request: initData clears it before adding the token, so parameters never
	 * pile up across calls.
	 */
	public List<RequestParameter> parameter = new ArrayList<RequestParameter>();
	public VolleyRequest volleyRequest;
	protected ShowDialog showDialog;
	protected DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnFail(R.drawable.nopic)
			.showImageOnLoading(R.drawable.ic_default)
			.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565).build();
	private Button empty_img_btn;
	private View empty_layout;
	private TextView empty_img_info;
	private ImageView empty_img;
	private TuijianAdatpter_V3 adapter; 
	/**
	 * Passed to the adapter when it is built; item clicks read uids from this list by position.
	 */
	private List<TuijianUserV3> dataList = new ArrayList<TuijianUserV3>();
	/**
	 * Assigned by the generated view binding, so it is only set after ButterKnife.bind runs in
	 * onCreate.
	 */
	View loading_layout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题
		setContentView(R.layout.activity_tuijian_dialog);
		// Must run before initData, which makes loading_layout visible and needs this binding to
		// have filled it in.
		ButterKnife.bind(this);
		// Registration lets onEventMainThread receive the request's result; onDestroy undoes it.
		EventBus.getDefault().register(this);
		context = this;
		if (volleyRequest == null) {
			volleyRequest = new VolleyRequest();
		}
		showDialog = new ShowDialog(context);
		Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕
		android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
		// On a 1080-pixel-wide screen this gives a window 864 wide and 1080 tall, so the dialog is
		// taller than it is wide.
		p.width = (int) (d.getWidth() * 0.80); // 宽度设置为屏幕宽度的0.8
		p.height = d.getWidth(); // 高度设置为屏幕宽度
		getWindow().setAttributes(p); // 设置生效
		// initView must come first because event attaches its listener to the adapter created
		// there.
		initView();
		event();
		initData();
	}

	private void event() {
		adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View v, int position) {
				PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class,
						new String[] { dataList.get(position).getUid() });
			}
		});
	}

	@Override
	public void finish() {
		// Uses the same tag that initData passes to urlPost, so an in-flight recommendation
		// request is dropped once the screen closes.
		MyBaseApplication.getMyBaseApplication().getVolleyInit()
				.cancelPendingRequests(getClass().getName());
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void initView() {
		xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
		xRecyclerView.getRefreshableView().setHasFixedSize(true);
		xRecyclerView.getRefreshableView().setLayoutManager(
				new GridLayoutManager(context, 3));
		xRecyclerView.setOnRefreshListener(this);
		// 设置刷新对话框是否跟着view滚动
		xRecyclerView.setScrollingWhileRefreshingEnabled(true);
		// Pulling is turned off, so the two refresh callbacks at the end are left empty.
		xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
		adapter = new TuijianAdatpter_V3(xRecyclerView, this.dataList);
		xRecyclerView.getRefreshableView().setAdapter(adapter);
	}

	private void initData() {
		loading_layout.setVisibility(View.VISIBLE);
		parameter.clear();
		parameter.add(new RequestParameter("user_token", AppUserHelp
				.getAppManager().getToken()));
		// The class name is the request tag that finish cancels by. The reply is parsed into
		// TuijianActivityDialogWrapper and delivered through the event bus.
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TUIJIAN_USER),
				"recommenduser", parameter, TuijianActivityDialogWrapper.class,
				false, this.getClass().getName());
	}

	public void onEventMainThread(TuijianActivityDialogWrapper event) {
		// Loading views are hidden on every reply, including error replies, which change nothing
		// else.
		dismissProgressDialog();
		loading_layout.setVisibility(View.GONE);
		if (!event.isError()) {
			// Only status 10000 replaces the list. Any other status shows the server's description
			// as a toast and keeps the current entries.
			if (event.getStatus() == 10000) {
				adapter.clear();
				if (event.getList() != null) {
					xRecyclerView.getRefreshableView().setAdapter(adapter); 
					adapter.addLoadMore(event.getList());
				}
				setValue();
			} else {
				ToastUtils.show(event.getDesc());
			}
		}
	}

	public void setValue() {
		xRecyclerView.onRefreshComplete();
		dataList.size();
	}

	/**
	 * Reached through the generated binding's debounced listener; the cancel button is the only
	 * view routed here, and it closes the screen.
	 */
	void click(View view) {
		switch (view.getId()) {
		case R.id.cancel:
			finish();
			break;
		}
	}
	 
	// 显示对话框UI进度条

	protected void showProgressDialog(Context context, String msg,
			boolean blCancel) {
		if (dlgProgress != null) {
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		try {
			dlgProgress = DialogUtil
					.createLoadingDialog(this, msg, blCancel);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 关闭对话框UI进度条
	protected void dismissProgressDialog() {
		// Does nothing when no progress dialog was created; a failure while dismissing is printed
		// rather than thrown.
		if (dlgProgress != null) {
			try {
				dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
	}
}
