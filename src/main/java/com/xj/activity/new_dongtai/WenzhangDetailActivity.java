/*
 * Shows one article in an X5 web view loaded from the intent's url, and separately fetches the
 * article's details by its id. The details enable the gift, comment list and reply actions and
 * supply the reply count. Server replies arrive as EventBus events: the detail event sets data,
 * and a successful reply event bumps the local count. Every click action is refused while data is
 * still null. After each page load, a script attaches a click handler to every image that calls
 * the senGiftOnclick bridge. onDestroy unregisters from EventBus, clears the reflected window
 * manager and tears down the web view.
 */
package com.xj.activity.new_dongtai;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xj.activity.tab3.ReplyView;
import com.xj.divineloveparadise.R;
import com.xj.model.WenzInfo;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.WenZhangDetailReplyWrapper;
import com.xj.wrapper.WenZhangDetailWrapper;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Field;

public class WenzhangDetailActivity extends BaseAppCompatActivityLy implements View.OnClickListener {

	@Override
	public void refresh() {
	}
	@Override
	public void refreshByNet() {

	}
	/**
	 * Built in code with the application context and added to the wb_details_layout container.
	 */
	private X5WebView webView;
	private String news_url,aid;
	/**
	 * Article details from the server. This stays null until the detail event arrives, and click
	 * gates on it.
	 */
	private WenzInfo data;
	@BindView(R.id.pl_img)
	ImageView starImg;
	@BindView(R.id.fx_img)
	ImageView zfImg;
	@BindView(R.id.gift_img)
	ImageView giftImg;
	@BindView(R.id.zf_reply)
	FrameLayout replyBtn;
	@BindView(R.id.zf_reply_num)
	TextView replyNum;
	private ReplyView replyView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initView() {
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		// Hands the window manager to the reflection hook in setConfigCallback. onDestroy reverses
		// this by passing null.
		setConfigCallback((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
		getIntent().getStringExtra("title");
		// The title starts empty and is later replaced by the loaded page's title in
		// onReceivedTitle.
		setTitleText("");
		news_url = getIntent().getStringExtra("url");
		aid = getIntent().getStringExtra("id");
		Logger.errord(news_url);

		replyView = new ReplyView(context);

		findViewById(R.id.left_textv).setOnClickListener(this);
		View titleImageView = findViewById(R.id.title_left_textv2);
		titleImageView.setVisibility(View.VISIBLE);
		titleImageView.setOnClickListener(this);

		webView = new X5WebView(getApplicationContext());
		LinearLayout linearLayout = (LinearLayout)findViewById(R.id.wb_details_layout);;
		linearLayout.addView(webView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// The clients and the JavaScript bridge are only attached when a url was passed. Without
		// one, nothing is loaded.
		if (!TextUtils.isEmpty(news_url)) {
			webView.setWebChromeClient(new MyWebChromeClient());
			// The bridge name must match window.senGiftOnclick in the script injected by
			// addImageClickListner.
			webView.addJavascriptInterface(new JavascriptInterface(this), "senGiftOnclick");
			webView.setWebViewClient(new MyWebViewClient());
			webView.loadUrl(news_url);
		}
	}

	/**
	 * Handles the gift, star, reply-list and reply-input views. Every action is ignored with a
	 * notice until the article details have loaded.
	 */
	@OnClick({R.id.gift_img,R.id.star_img,R.id.reply_btn,R.id.pl_layout})
	void click(View v) {
		if(data!=null) {
			switch (v.getId()) {
				case R.id.gift_img:
					SendGiftHelp.sendGift(context, data.getUid(), 8, 0);
					break;
				case R.id.star_img:
					soucang();
					break;
				case R.id.reply_btn:
					// The comment list screen receives the article id under the key data, along
					// with the author's uid.
					Intent intent = new Intent(context, MoreWenzCommentActivity.class);
					intent.putExtra("data", aid);
					intent.putExtra("uid",data.getUid());
					startActivity(intent);
					break;
				case R.id.pl_layout:
					replyView.show("", new ReplyView.ReplyBack() {
						@Override
						public void okClick(String msg) {
							reply(msg);
						}
					});
					break;
			}
		}else{
			ToastUtils.show("必要数据下载中,请稍后...");
		}
	}

	/**
	 * Posts a comment for the article. The reply comes back as a WenZhangDetailReplyWrapper event.
	 */
	private void reply(String msg) {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("aid", aid));
		parameter.add(new RequestParameter("content", msg));
		parameter.add(new RequestParameter("uid", data.getUid()));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WENZHANG_REPLY), "saveComment", parameter, WenZhangDetailReplyWrapper.class, false, null);
	}

	private void soucang(){

	}

	@Override
	public void initData() {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("aid", aid));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WENZHANG_DETAIL), "articleInfo", parameter, WenZhangDetailWrapper.class, false, getClass().getName());
	}

	/*文章评论*/
	public void onEventMainThread(WenZhangDetailReplyWrapper wrapper){
		if(!wrapper.isError()){
			if (wrapper.getStatus() == 10000) {
				data.setTotal(data.getTotal()+1);
				setValue();
			}else{
				ToastUtils.CenterToast(wrapper.getDesc(),1,1);
			}
		}
	}

	public void onEventMainThread(WenZhangDetailWrapper wrapper){
		if (!wrapper.isError()) {
			if (wrapper.getStatus() == 10000) {
				// Storing the info here is what unlocks the click actions and fills the reply
				// count.
				data = wrapper.getInfo();
				setValue();
			} else {
				ToastUtils.CenterToast(wrapper.getDesc(),1,1);
			}
		}
	}

	@Override
	public void setValue() {
		if(data!=null) {
			replyNum.setText(data.getTotal()+"");
		}
	}

	private void addImageClickListner() {
		// Injects a script that sets an onclick on every img element in the page. The handler
		// passes the image's src to the bridge's click method, which logs it.
		webView.loadUrl("javascript:(function(){" +
				"var objs = document.getElementsByTagName(\"img\"); "
				+ "for(var i=0;i<objs.length;i++)  " + "{"
				+ "    objs[i].onclick=function()  " + "    {  "
				+ "        window.senGiftOnclick.click(this.src);"
				+ "      }  " + "}" + "})()");
	}

	private ProgressBar progressBar;
	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// JavaScript is switched on before addImageClickListner runs, because the injected
			// script needs it.
			view.getSettings().setJavaScriptEnabled(true);
			super.onPageFinished(view, url);
			progressBar.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
			addImageClickListner();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			view.getSettings().setJavaScriptEnabled(true);
			progressBar.setVisibility(View.VISIBLE);
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
									String description, String failingUrl) {
			progressBar.setVisibility(View.GONE);
			Logger.errord("onReceivedError");
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

	private class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// The content view is shown once progress passes 10 or reaches 100. Below that, only
			// the progress bar advances.
			if (newProgress != 100) {
				progressBar.setProgress(newProgress);
				if(newProgress>10){
					ShowContentView();
				}
			} else {
				ShowContentView();
			}
			Logger.errord("MyWebChromeClient");
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
								 JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin,
													   final GeolocationPermissionsCallback callback) {
			// Asks the user about each origin's location request. Allow grants it, while deny or
			// cancel refuses it. The third argument is false, so the choice is not retained.
			new AlertDialog.Builder(WenzhangDetailActivity.this)
					.setMessage("是否允许 " + origin + " 获取您的位置信息?")
					.setPositiveButton("允许", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							callback.invoke(origin, true, false);
						}
					})
					.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							callback.invoke(origin, false, false);
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							callback.invoke(origin, false, false);
						}
					})
					.show();
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			Logger.d("ANDROID_LAB", "TITLE=" + title);
			// Only a non-empty page title replaces the screen title, so an empty one keeps the
			// previous text.
			if (!com.ly.utils.TextUtils.isEmpty(title)) {
				setTitleText(title);
			}
		}
	}

	public class JavascriptInterface {
		private Context context;

		public JavascriptInterface(Context context) {
			this.context = context;
		}

		public void click(String url) {
			Logger.errord(url);
		}
	}

	/**
	 * Uses reflection to walk from the imported WebView class through mWebViewCore and
	 * mBrowserFrame to the static sConfigCallback. If that callback exists, its mWindowManager is
	 * set. A null callback returns early, and any exception, such as a missing field, is
	 * swallowed.
	 */
	public void setConfigCallback(WindowManager windowManager) {
		try {
			Field field = WebView.class.getDeclaredField("mWebViewCore");

			field = field.getType().getDeclaredField("mBrowserFrame");

			field = field.getType().getDeclaredField("sConfigCallback");
			field.setAccessible(true);
			Object configCallback = field.get(null);

			if (null == configCallback) {
				return;
			}

			field = field.getType().getDeclaredField("mWindowManager");
			field.setAccessible(true);
			field.set(configCallback, windowManager);

		} catch (Exception e) {
		}

	}

	@Override
	protected void onDestroy() {
		Logger.errord("onDestroy");
		EventBus.getDefault().unregister(this);
		setConfigCallback(null);
		super.onDestroy();
		// The web view was added by code, so it is stopped, cleared and destroyed here after the
		// activity's own teardown.
		webView.stopLoading();
		webView.destroyDrawingCache();
		webView.removeAllViews();
		webView.destroy();

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.left_textv) {
			// The left button steps back through the web history first and closes the screen only
			// when there is no history left.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				doFinish();
			}
		} else if (id == R.id.title_left_textv2) {
			doFinish();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.wenzhang_detail_activity;
	}

	@Override
	public void event() {

	}
}
