/*
 * Shows one item in a dialog-styled activity and lets the user post a text reply to it. onCreate
 * binds the views, registers for events, sizes the window and starts a load request. The load
 * result arrives as a ZuojiawuActivityDialogWrapper event that fills the head image, name and
 * content and stores the item id. Tapping the button reveals the reply area, which opens a
 * ReplyView whose text goes to send along with that id. The reply result comes back as a
 * ZuojiawuActivityDialogReplyWrapper event, and both requests share parameter and volleyRequest.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.DialogUtil;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.activity.tab3.ReplyView;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ZuojiawuActivityDialogReplyWrapper;
import com.xj.wrapper.ZuojiawuActivityDialogWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ZuojiawushiActivityDialog extends Activity implements
		PullToRefreshBase.OnRefreshListener2 {

	public VolleyRequest volleyRequest;

	/**
	 * Shared by initData and send; each clears it before adding its own entries, so parameters
	 * from one request never carry into the next.
	 */
	public List<RequestParameter> parameter = new ArrayList<RequestParameter>();

	private Context context;

	private Dialog dlgProgress;

	private ImageView empty_img;

	private Button empty_img_btn;

	private TextView empty_img_info;

	private View empty_layout;

	protected DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
			.cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_zuojiawushi_dialog);
		// Must follow setContentView, because the bound views are looked up in that layout, and
		// must come before initView, which uses them.
		ButterKnife.bind(this);
		// Lets the onEventMainThread methods below receive request results; onDestroy undoes this.
		EventBus.getDefault().register(this);
		context = this;

		if (volleyRequest == null) {
			volleyRequest = new VolleyRequest();
		}

		showDialog = new ShowDialog(context,false);
		Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
		android.view.WindowManager.LayoutParams p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
		// On a screen 1080 pixels wide this gives a window 864 wide and 1080 high, because the
		// height also comes from the screen width.
		p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕宽度的0.8，高度设置为屏幕宽度
		p.height = d.getWidth();
		this.getWindow().setAttributes(p); // 设置生效

		initView();
		event();
		initData();
	}

	@Override
	public void finish() {
		// initData tags its request with this class name, so finishing cancels a load still in
		// flight; send passes null as its tag instead.
		MyBaseApplication.getMyBaseApplication().getVolleyInit().cancelPendingRequests(this.getClass().getName());
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void initView() {
		button.setVisibility(View.VISIBLE);
		reply_layout.setVisibility(View.GONE);
		replyView=new ReplyView(context);
	}

	/**
	 * Dismisses any earlier progress dialog before creating a new one so the old one is not left
	 * showing; failures are only printed.
	 */
	protected void showProgressDialog(Context context, String msg, boolean cancelAble) {
		if (this.dlgProgress != null) {
			try {
				this.dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			this.dlgProgress = DialogUtil.createLoadingDialog(this, msg, cancelAble);
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initData() {
		// Stays visible until a result event hides it.
		loading_layout.setVisibility(View.VISIBLE);
		parameter.clear();
		parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HUOQU_JIAWUSHI), "myvisitor", parameter, ZuojiawuActivityDialogWrapper.class, false, this.getClass().getName());
	}

	private void send(String content) {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
		parameter.add(new RequestParameter("content", content));
		// id is empty until a successful load stores it in the event handler.
		parameter.add(new RequestParameter("id", id));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HUOQU_JIAWUSHI_REPLY), "myvisitor", parameter, ZuojiawuActivityDialogReplyWrapper.class, false, null);
	}

	private void event() {

	}

	private String id = "";

	@SuppressWarnings("WeakerAccess")
	public void onEventMainThread(ZuojiawuActivityDialogWrapper wrapper) {
		dismissProgressDialog();
		loading_layout.setVisibility(View.GONE);
		if (!wrapper.isError()) {
			switch (wrapper.getStatus()) {
				case 10000:
					ImageLoader.getInstance().displayImage(wrapper.getImage_url(), head, options);
					content.setText(wrapper.getContent());
					name.setText(wrapper.getTitle());
					id = wrapper.getId();
					// setValue is an empty hook here and runs after the fields are filled.
					setValue();
					break;
				case 10301:
					showDialog.show(wrapper.getDesc(), new ShowDialog.OperOneOnClickListener() {

						@Override
						public void onclick(String status) {
							finish();
						}
					});
					break;
				default:
					ToastUtils.show(wrapper.getDesc());
					break;
			}
		}
	}

	@SuppressWarnings("WeakerAccess")
	public void onEventMainThread(ZuojiawuActivityDialogReplyWrapper wrapper) {
		dismissProgressDialog();
		loading_layout.setVisibility(View.GONE);
		if (!wrapper.isError()) {
			switch (wrapper.getStatus()) {
				case 10000:
					ToastUtils.CenterToast("评论成功", 1, 2);
					break;
				default:
					ToastUtils.show(wrapper.getDesc());
					break;
			}
		}
	}

	/**
	 * Does nothing when no progress dialog has been created.
	 */
	protected void dismissProgressDialog() {
		if (this.dlgProgress != null) {
			try {
				this.dlgProgress.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@BindView(R.id.loading_layout)
	View loading_layout;

	@BindView(R.id.reply_layout)
	View reply_layout;

	@BindView(R.id.button)
	View button;

	@BindView(R.id.head)
	ImageView head;

	@BindView(R.id.name)
	TextView name;

	@BindView(com.vivo.push.R.id.content)
	TextView content;

	protected ShowDialog showDialog;

	private ReplyView replyView;

	@OnClick({R.id.reply_layout, R.id.button, R.id.cancel})
	void click(View view) {
		switch (view.getId()) {
			case R.id.cancel:
				finish();
				break;
			case R.id.button:
				button.setVisibility(View.GONE);
				reply_layout.setVisibility(View.VISIBLE);
				break;
			case R.id.reply_layout:
				replyView.show("",new ReplyView.ReplyBackImg() {
                    @Override
                    public void okClick(String txt, String imgurl) {
						send(txt);
                    }

                    @Override
                    public void okClick(String txt) {

                    }
                });
				break;
			default:
				break;
		}
	}

	public void myOnClick(View view) {

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {

	}

	public void setValue() {

	}
}
