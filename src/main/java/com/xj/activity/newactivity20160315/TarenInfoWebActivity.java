/*
 * Shows another user's profile as a web page inside an X5 web view and turns actions on that page
 * into native screens. The page URL is built from the intent's "data0" user id and the login
 * token, while initData separately fetches the same user's details into the data field. Page
 * scripts call mylistner.callback with "type,uid,id", which is parsed and posted on EventBus as an
 * Oper. onEventMainThread then hands it to oper, whose switch on the type starts chats, gift
 * flows, publishing or detail screens.
 */
package com.xj.activity.newactivity20160315;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.new_dongtai.WenZhangFabuActivity;
import com.xj.activity.new_dongtai.WenzhangDetailActivity;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.MyFamillyActivity201605;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.TarengiftActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.activity.tixian.TarenInfoSelectActivity;
import com.xj.activity.xuyuan.TarenwishActivity;
import com.xj.activity.xuyuan.XuyuanActivity;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.UserDetail;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanReplyInTarenInfoWrapper;
import com.xj.wrapper.UserDetailWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class TarenInfoWebActivity extends BaseAppCompatActivityLy implements
		View.OnClickListener {

	/**
	 * Profile of the viewed user. It is set only when the user-detail reply has status 10000 and
	 * stays null otherwise, so oper refuses types 6, 8 and 16 while it is null.
	 */
	private UserDetail data;

	private X5WebView webView;

	private ProgressBar progressBar;

	private String news_url;

	private FabuSelectDialog fabuSelectDialog;

	private String id = "";// 用户id
	private ReplyView replyView;

	@Override
	public void initView() {

		EventBus.getDefault().register(this);
		setConfigCallback((WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE));

		// A missing extra gives null, which the string concatenations below turn into the text
		// "null" in both the URL and the request parameter.
		id = getIntent().getStringExtra("data0");

		// Since the uid and token parts are always appended, news_url is never empty, so the
		// isEmpty check below always passes and indexOf in the log line always finds its marker.
		news_url = "https://m.host.example/index.php?c=nhouse&m=index"
				+ "&cm=android&uid=" + id + "&user_token=" + getToken();

		// 日志中不输出 user_token
		Logger.errord(news_url.substring(0, news_url.indexOf("&user_token=")));

		findViewById(R.id.left_textv).setOnClickListener(this);
		View btn_close = findViewById(R.id.title_left_textv2);

		btn_close.setVisibility(View.VISIBLE);
		btn_close.setOnClickListener(this);

		// The web view is created in code and added to the layout container, so this activity
		// tears it down itself in onDestroy.
		webView = new X5WebView(this);
		LinearLayout ll = (LinearLayout) findViewById(R.id.wb_details_layout);
		ll.addView(webView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		replyView = new ReplyView(context);

		fabuSelectDialog = new FabuSelectDialog(context);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		if (!TextUtils.isEmpty(news_url)) {

			webView.setWebChromeClient(new MyWebChromeClient());

			webView.getSettings().setJavaScriptEnabled(true);

			// Page scripts reach callback and openImage below under the name mylistner.
			webView.addJavascriptInterface(new JavascriptInterface(this),
					"mylistner");

			webView.setWebViewClient(new MyWebViewClient());
			webView.loadUrl(news_url);
		}
	}

	/**
	 * Receives each Oper posted by callback and runs it on the main thread, so oper can show
	 * dialogs and start activities from it.
	 */
	public void onEventMainThread(Oper oper) {
		oper(oper.type, oper.uid, oper.id);

	}

	/**
	 * One parsed page message: action type, target user id and content id.
	 */
	private class Oper {
		public String uid;
		public String id;
		public int type;

		Oper(int type, String uid, String id) {
			this.id = id;
			this.uid = uid;
			this.type = type;
		}
	}

	public class JavascriptInterface {

		private Context context;

		public JavascriptInterface(Context context) {
			this.context = context;
		}

		@android.webkit.JavascriptInterface
		public void callback(String content) {
			Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + content);
			if (!TextUtils.isEmpty(content)) {
				String cont[] = content.split(",");
				if (cont.length < 3) {
					return;
				}
				int type;
				try {
					type = Integer.parseInt(cont[0]);
				} catch (NumberFormatException e) {
					return;
				}
				String uid = cont[1];// 用户id
				String id = cont[2];// 内容id
				EventBus.getDefault().post(new Oper(type, uid, id));
			}
		}

		@android.webkit.JavascriptInterface
		public void openImage(String img) {
			Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + img);
			if (!TextUtils.isEmpty(img)) {
				ArrayList<String> paths = new ArrayList<String>();
				paths.add(img);
				Intent intentPhoto = new Intent(context,
						PictureBrowserActivity.class);
				intentPhoto.putExtra("data", paths);
				intentPhoto.putExtra("position", 0);
				startActivity(intentPhoto);
			}
		}

	}

	/**
	 * Types missing from the switch do nothing. Types 6, 8 and 16 dereference data, so they are
	 * refused with a toast until the profile has loaded.
	 */
	private void oper(int type, String uid, String id) {

		if (data == null && (type == 6 || type == 8 || type == 16)) {
			ToastUtils.CenterToast("数据加载未成功,请重新进入该页", 1, 1);
			return;
		}
		switch (type) {
		case 1:// 添加备注

			Intent intentChangeRemarks = new Intent(context,
					TarenInfoSelectActivity.class);
			intentChangeRemarks.putExtra("data", uid);
			startActivity(intentChangeRemarks);
			break;

		case 2:// 联系他

			// Relation type 1 or 2 opens a private chat at once. Otherwise the current user needs
			// havehouse_new equal to 1 and a send record for this uid in RelasionCacheOper.
			// Without the record a gift dialog appears, and without the house the dialog offers
			// the housing mall.
			if (data != null) {
				// 判断皆好友关系才能发信息

				if (data.getRelation_type() == 1
						|| data.getRelation_type() == 2) {
					RongIM.getInstance().startPrivateChat(
							TarenInfoWebActivity.this, uid, data.getUser_name());
				} else {

					int havaHouse = getUserInfo().getHavehouse_new();
					if (havaHouse == 1) {

						if (RelasionCacheOper.isSend(getUserInfo().getUid(),
								uid)) {
							RongIM.getInstance().startPrivateChat(this, uid,
									data.getUser_name());
						} else {
							// 弹出提示框送礼物传情聊天

							showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~",
									new ShowDialog.OperOnClickListener() {

										@Override
										public void rightOnclick(String text) {
											SendGiftHelp.sendGift(context, uid,
													data.getUser_name(), 2, 1);
										}

										@Override
										public void leftOnclick(String text) {

										}
									});
						}
					} else {

						showDialog.show("温馨提醒", "取消", "去买房",
								"悄悄话传情有房用户才能使用哦~",
								new ShowDialog.OperOnClickListener() {

									@Override
									public void rightOnclick(String text) {

										// 跳转房产商城
										startActivity(new Intent(context,
												HousingMallActivity.class));

									}

									@Override
									public void leftOnclick(String text) {

									}
								});

					}
				}

			} else {
				ToastUtils.CenterToast("数据加载未成功,请重新进入该页", 1, 1);
			}

			return;

		case 3:// 我的任务

			if (isLogin()) {
				// The task page URL carries the uid sent by the page, not the current user's id,
				// plus the token.
				PublicStartActivityOper.startActivity(
						context,
						PublicInfoWebActivity.class,
						new String[] { "https://m.host.example/index.php?c=housework&m=userTask"
								+ "&uid=" + uid + "&user_token=" + getToken() });
			} else {
				showDialog.show("登录不成功,请重新登录",
						new ShowDialog.OperOneOnClickListener() {

							@Override
							public void onclick(String text) {
								startActivity(new Intent(context,
										LoginActivity.class));
							}
						});
			}

			break;

		case 4:// 亲属关系填写

			Intent intentTarenInfoCanYu = new Intent(context,
					FamilyRequestActivity.class);
			intentTarenInfoCanYu.putExtra("data", uid);
			startActivity(intentTarenInfoCanYu);
			break;

		case 5:

			SendGiftHelp.sendGift(context, uid, 5, 0);

			break;

		case 6:// 查看相册

			// The album opens if the gift cache records a gift to this uid or the current user's
			// id equals the fixed value; otherwise a dialog offers to send a gift first. Both
			// paths use data.getUid() rather than the callback uid.
			if (IsSkxGiftOper.isSend(getUserInfo().getUid(), uid)
					|| getUserInfo().getUid().equals("1004961532")) {
				Intent intent = new Intent(context,
						SaikexiuXiangceActivity.class);
				intent.putExtra("data", data.getUid());
				startActivity(intent);
			} else {
				showDialog.show("首次查看对方相册需要礼物，是否前去送礼？",
						new ShowDialog.OperOnClickListener() {

							@Override
							public void rightOnclick(String text) {
								SendGiftHelp.sendGift(context, data.getUid(),
										6, 2);
							}

							@Override
							public void leftOnclick(String text) {
							}
						});
			}

			return;
		case 7:// 许愿

			Intent intentWish = new Intent(context, TarenwishActivity.class);
			intentWish.putExtra("data", uid + "");
			startActivityForResult(intentWish, 1);
			break;

		case 8:// 许过愿

			// 判断今天是否已经许过愿
			if (!IsXuyuanOper.isSend(getUserInfo().getUid(), uid)) {

				Intent in = new Intent(getApplicationContext(),
						XuyuanActivity.class);
				in.putExtra("data", data.getUid());
				startActivity(in);
			} else {

				// 提示今天已经许过
				showDialog.show("今天您已经对TA许过愿了，明天再来吧!");
			}

			return;

		case 12:// 我的家庭
			startActivity(new Intent(context, MyFamillyActivity201605.class));
			break;

		case 13:// 房产商城
			startActivity(new Intent(context, HousingMallActivity.class));
			break;

		case 14:// 至尊宝广告
			startActivity(new Intent(context, ZhiZunbaoGGActivity.class));
			break;

		case 16:// 留言回复

			// 填写留言向对方
			replyView.show("留言" + data.getUser_name(), new ReplyView.ReplyBack() {

				@Override
				public void okClick(String data) {
					parameter.clear();
					parameter.add(new RequestParameter("user_token",
							getToken()));
					parameter.add(new RequestParameter("content", data));
					parameter.add(new RequestParameter("lz_uid", TarenInfoWebActivity.this.data.getUid()));
					// The response class given here is the one the LiuyanReplyInTarenInfoWrapper
					// handler below accepts.
					volleyRequest.urlPost(
							UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY),
							"addMessage", parameter,
							LiuyanReplyInTarenInfoWrapper.class, false, null);

				}
			});

			break;

		case 17:// 垃圾车发布

			startActivity(new Intent(context, LajiacFabuActivity.class));
			break;

		case 18:// 文章发布

			startActivity(new Intent(context, WenZhangFabuActivity.class));
			break;

		case 19:// 礼物赠与

			Intent intentGift = new Intent();
			intentGift.setClass(context, TarengiftActivity.class);
			// 赠送对象的id
			intentGift.putExtra("data", uid);
			startActivityForResult(intentGift, 1);

			break;

		case 21:

			Intent intentDongtai = new Intent(context,
					DongtaiDetailActivity.class);
			intentDongtai.putExtra("data", id);
			intentDongtai.putExtra("uid", uid);
			startActivity(intentDongtai);

			break;

		case 22:

			Intent intentArticle = new Intent(context,
					WenzhangDetailActivity.class);
			intentArticle.putExtra("title", "文章详情页");
			intentArticle.putExtra("id", id);
			// The article id is URL-encoded before it goes into the query, unlike the uid in the
			// other URLs built here.
			intentArticle.putExtra("url",
					"https://app.host.example/index.php?c=xianjihao&m=article"
					+ "&aid="
					+ Uri.encode(id)
					+ "&user_token=" + getToken());
			startActivity(intentArticle);
			break;

		case 30:// 打开他人详情页

			// Opens a fresh instance of this same screen for the uid sent by the page.
			PublicStartActivityOper.startActivity(context,
					TarenInfoWebActivity.class, new String[] { uid });

			break;

		case 31:

			Intent intentTarenInfoRuzhu = new Intent(context,
					RuzhuRequestActivity.class);
			intentTarenInfoRuzhu.putExtra("data", uid);
			startActivity(intentTarenInfoRuzhu);

			break;

		case 32:

			startActivity(new Intent(context, TopUpActivity.class));

			break;

		}

	}

	/**
	 * Status 10000 shows a success toast and any other status shows the server's desc text;
	 * replies flagged isError produce no message.
	 */
	public void onEventMainThread(LiuyanReplyInTarenInfoWrapper wrapper) {
		if (!wrapper.isError()) {

			if (wrapper.getStatus() != 10000) {
				ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
			} else {
				ToastUtils.CenterToast("留言成功", 1, 2);
			}
		}
	}

	// 通过反射设置 WebView 内部静态配置回调所持有的 WindowManager
	public void setConfigCallback(WindowManager windowManager) {
		// Walks mWebViewCore, then mBrowserFrame, then the static sConfigCallback by each field's
		// declared type, and writes its mWindowManager. A missing field or failed access throws
		// and is swallowed, so the call does nothing on WebView classes without this chain.
		try {
			Field field = WebView.class.getDeclaredField("mWebViewCore");
			field = field.getType().getDeclaredField("mBrowserFrame");
			field = field.getType().getDeclaredField("sConfigCallback");
			field.setAccessible(true);
			// sConfigCallback is static, so it is read with a null receiver; a null value ends the
			// method before the write.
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
	public void event() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.web_detail_activity;
	}

	@Override
	public void initData() {
		showTitle_loading(true);
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("uid", id + ""));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL),
				"getUserBase", parameter, UserDetailWrapper.class, false,
				getClass().getName());
	}

	/**
	 * On error setValue runs, but it is empty, so data stays null. A status other than 10000 shows
	 * its desc, and only 10000 stores the profile.
	 */
	public void onEventMainThread(UserDetailWrapper wrapper) {
		showTitle_loading(false);
		if (wrapper.isError()) {
			setValue();
		} else if (wrapper.getStatus() != 10000) {
			ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
		} else {
			data = wrapper.getData();
		}
	}

	@Override
	public void refresh() {

	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void setValue() {

	}

	private class MyWebChromeClient extends WebChromeClient {

		/**
		 * Below 100 the bar follows the progress and the content is shown once it passes 10
		 * percent; at 100 the content is shown too. The bar itself is hidden in onPageFinished,
		 * not here.
		 */
		public void onProgressChanged(WebView view, int newProgress) {

			if (newProgress != 100) {
				progressBar.setProgress(newProgress);

				if (newProgress > 10) {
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
		public void onGeolocationPermissionsShowPrompt(String origin,
				GeolocationPermissionsCallback callback) {
			// askLocation is handed the callback for the origin, and the super call runs after it.
			showDialog.askLocation(origin, callback);
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			Logger.d("ANDROID_LAB", "TITLE=" + title);
			// Empty titles are skipped, so the title bar keeps its earlier text.
			if (!com.ly.utils.TextUtils.isEmpty(title)) {
				setTitleText(title);
			}
		}
	}

	private class MyWebViewClient extends WebViewClient {

		public void onPageFinished(WebView view, String url) {

			Logger.errord("onPageFinished");
			view.getSettings().setJavaScriptEnabled(true);

			super.onPageFinished(view, url);
			// The bar is hidden on finish and also in onReceivedError, so a failed load does not
			// leave it showing.
			progressBar.setVisibility(View.GONE);

			webView.setVisibility(View.VISIBLE);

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

		// 返回false，由WebView自行加载该URL
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return false;
		}
	}

	@Override
	protected void onDestroy() {
		Logger.errord("onDestroy");
		// Clears the WindowManager reference written in initView before teardown. After
		// super.onDestroy, the web view stops loading, drops its child views and is destroyed.
		setConfigCallback(null);
		super.onDestroy();
		webView.stopLoading();
		webView.destroyDrawingCache();
		webView.removeAllViews();
		webView.destroy();
	}

	@Override
	public void onClick(View v) {
		// The left text button steps back through the web history before closing, while the second
		// title button closes at once.
		switch (v.getId()) {
		case R.id.left_textv:
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				doFinish();
			}
			break;

		case R.id.title_left_textv2:
			doFinish();
			break;
		}
	}
}
