/*
 * Shows another user's virtual home: the home's uid comes from the "data0" intent extra, initData
 * posts a request for it, and the reply wrapper arrives on the main thread through one of the
 * EventBus onEventMainThread overloads. setValue then fills the header, stats and a second user
 * row from the stored response objects. The click handler turns buttons into chat, gift, message,
 * wish, follow and like actions. Like and follow change the screen before their requests finish
 * and roll back when the reply reports failure. Every request reuses the shared parameter list, so
 * each one clears it first.
 */
package com.xj.activity.newxunijiating20160926;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tixian.TarenInfoSelectActivity;
import com.xj.activity.xuyuan.TarenwishActivity;
import com.xj.activity.xuyuan.XuyuanActivity;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.UserDetail;
import com.xj.model.XuniHouse;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanReplyInTarenInfoWrapper;
import com.xj.wrapper.TarenFamilly20160926Wrapper;
import com.xj.wrapper.TarenFamilly20160926ZanWrapper;
import com.xj.wrapper.TarenFamillyGauanzhuWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 *
 * 他人虚拟家庭
 *
 */
public class TarenFamilly20160926 extends BaseAppCompatActivityLy {

	@Bind(R.id.bgImg)
	ImageView bgImg;
	@Bind(R.id.usernemeTv)
	TextView usernemeTv;
	@Bind(R.id.menpaiTv)
	TextView menpaiTv;
	/**
	 * 来自
	 */
	@Bind(R.id.fromTv)
	TextView fromTv;
	/**
	 * 苹果币
	 */
	@Bind(R.id.pgTv)
	TextView pgTv;
	/**
	 * 赞
	 */
	@Bind(R.id.zanTv)
	TextView zanTv;
	/**
	 * 点赞
	 */
	@Bind(R.id.zanimg)
	ImageView zanimg;
	@Bind(R.id.shuTv)
	TextView shuTv;

	/**
	 * 关注
	 */
	@Bind(R.id.guanzhuTv)
	TextView guanzhuTv;

	@Bind(R.id.houseImg)
	ImageView houseImg;
	@Bind(R.id.head)
	ImageView head;
	@Bind(R.id.jwsImag)
	ImageView jwsImag;//家务石
	@Bind(R.id.jwshdTv)
	TextView jwshdTv;//家务石活动

	/**
	 * Second user shown in the trmsg/tarenimg row; its uid is also passed on when the house image
	 * is tapped.
	 */
	private UserInfo tjuser;
	@Bind(R.id.trmsg)
	TextView trmsg;
	@Bind(R.id.tarenimg)
	ImageView tarenimg;

	/**
	 * Visited user's details from the last successful reply; null until that reply arrives, so
	 * click branches that read it check for null first.
	 */
	private UserDetail data;
	private XuniHouse house;

	private DisplayImageOptions options_cir;
	private DisplayImageOptions options_cir2;

	private String name = "";
	private TarenMoreDialog dataSelector;

	private ReplyView replyView;

	/**
	 * Screen width in pixels, used as the house image width.
	 */
	private int phonewd;// 手机屏幕宽度
	/**
	 * Uid of the visited home, replaced by the "data0" extra in initView; it is sent to the server
	 * and handed to every screen this page opens.
	 */
	private String house_uid = "0";

	private XuniHouse housemax;

	@Override
	public void refreshByNet() {

	}

	@Override
	public void refresh() {

	}

	@Override
	public void initView() {
		// Views must be bound before anything below or in setValue touches them.
		ButterKnife.bind(this);

		if (getIntent() != null)
			house_uid = getIntent().getStringExtra("data0");
		// Registering makes the onEventMainThread overloads below receive the reply wrappers.
		EventBus.getDefault().register(this);
		dataSelector = new TarenMoreDialog(context);
		replyView = new ReplyView(context);
		phonewd = PhoneUtils.getWindowsWidth(activity);

		// Round avatar for the visited user's head with a 35dp corner radius; RGB_565 stores no
		// alpha and uses half the memory of ARGB_8888.
		options_cir = new DisplayImageOptions.Builder().cacheOnDisk(true)
				.showImageOnLoading(R.drawable.avatar_none)
				.showImageForEmptyUri(R.drawable.avatar_none)
				.showImageOnFail(R.drawable.avatar_none).imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35.0F), 0))
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		// Same setup with a 25dp radius, used for the smaller avatar in the second user row.
		options_cir2 = new DisplayImageOptions.Builder().cacheOnDisk(true)
				.showImageOnLoading(R.drawable.avatar_none)
				.showImageForEmptyUri(R.drawable.avatar_none)
				.showImageOnFail(R.drawable.avatar_none).imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F), 0))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void initData() {

		// parameter is shared by every request here, so it is cleared first to avoid sending
		// fields left from a previous call.
		parameter.clear();
		parameter.add(new RequestParameter("house_uid",
				"" + house_uid));
		parameter.add(new RequestParameter("user_token", getToken()));

		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYFAMILLY_20160926), "outside", parameter,
				TarenFamilly20160926Wrapper.class, false, this.getClass().getName());
	}

	/**
	 * The loading layout is hidden for every reply, but only status 10000 stores the data; any
	 * other status shows the server's description, and an error flag leaves the page empty.
	 */
	public void onEventMainThread(TarenFamilly20160926Wrapper wrapper) {
		ShowContentView();
		SetLoadingLayoutVisibility(false);
		if (!wrapper.isError()) {
			if (wrapper.getStatus() != 10000)
				ToastUtils.show(wrapper.getDesc());
			else {

				data = wrapper.getUserinfo();
				house = wrapper.getHouse();
				tjuser = wrapper.getTjuser();
				housemax = wrapper.getHousemax();
				setValue();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void setValue() {

		if (house != null) {

			imageLoader.displayImage(house.getBack_img(), bgImg, options);

			// The listener resizes the house image so it always fills the screen width.
			imageLoader.displayImage(house.getHouse_img(), houseImg, options, new SimpleImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					// While loading, the image is held square at screen width as a placeholder
					// size.
					houseImg.setLayoutParams(new RelativeLayout.LayoutParams(phonewd, phonewd));
					super.onLoadingStarted(imageUri, view);
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					super.onLoadingFailed(imageUri, view, failReason);
				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					// Height keeps the bitmap's aspect ratio: with a 1080px screen and a 750x500
					// image, 1080*500/750 gives 720; multiplying before dividing keeps integer
					// precision.
					houseImg.setLayoutParams(new RelativeLayout.LayoutParams(phonewd,
							phonewd * loadedImage.getHeight() / loadedImage.getWidth()));
					super.onLoadingComplete(imageUri, view, loadedImage);
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					super.onLoadingCancelled(imageUri, view);
				}
			});

		}

		if (data != null) {

			imageLoader.displayImage(data.getImage_url(), head, options_cir);

			if (data.getGender() == 1)
				usernemeTv.setText("昵称:" + data.getUser_name() + "(男)");
			else
				usernemeTv.setText("昵称:" + data.getUser_name() + "(女)");

			// Colors only the gender character: for "昵称:Ann(女)", length 9, the range 7 to 8 covers
			// "女" before the closing parenthesis.
			TextUtils.setTextColor(usernemeTv, usernemeTv.getText().toString().length() - 2,
					usernemeTv.getText().toString().length() - 1);

			menpaiTv.setText("门牌号:" + data.getMember_id());
			// Start 4 skips the four-character "门牌号:" label, so only the number is colored.
			TextUtils.setTextColor(menpaiTv, 4, menpaiTv.getText().toString().length());

			fromTv.setText("来自:" + data.getCity());
			pgTv.setText("" + data.getApple());
			zanTv.setText("" + data.getZan());
			shuTv.setText("" + data.getGuanzhu());

			name = data.getUser_name();

			setTitleText(name + "的家");

			if (data.getIsguanzhu() == 1) {
				guanzhuTv.setText("已关注");
			} else {
				guanzhuTv.setText("+关注");
			}

			if (data.getIszan() == 1) {
				zanimg.setImageResource(R.drawable.xnjt_z2);
			} else {
				zanimg.setImageResource(R.drawable.xnjt_z);
			}

			// Stores uid, name and avatar in the local user cache.
			UserCacheTableOper.save(data.getUid(), data.getUser_name(), data.getImage_url());
		}

		if (tjuser != null) {
			imageLoader.displayImage(tjuser.getImage_url(), tarenimg, options_cir2);
			trmsg.setText(tjuser.getUser_name() + " " + tjuser.getContent());
			// Colors just the name prefix of the "name content" line.
			TextUtils.setTextColor(trmsg, 0, tjuser.getUser_name().length());
		}
	}

	/**
	 * Sets the follow flag and its label together; data must already be loaded.
	 */
	private void guanOpser(boolean ISG) {
		if (ISG) {
			data.setIsguanzhu(1);
			guanzhuTv.setText("已关注");
		} else {
			data.setIsguanzhu(0);
			guanzhuTv.setText("+关注");
		}
	}

	/**
	 * Result of the message posted from the bmTv1 dialog; only feedback toasts, no state changes.
	 */
	public void onEventMainThread(LiuyanReplyInTarenInfoWrapper wrapper) {
		if (!wrapper.isError()) {
			if (wrapper.getStatus() != 10000)
				ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
			else {
				ToastUtils.CenterToast("留言成功", 1, 2);
			}
		}
	}

	/**
	 * The like was already applied on screen, so only the failure paths act, undoing it with
	 * zanOper(false); success leaves the screen as it is.
	 */
	public void onEventMainThread(TarenFamilly20160926ZanWrapper wrapper) {

		if (wrapper.isError()) {
			zanOper(false);
		} else {
			if (wrapper.getStatus() != 10000) {
				ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
				zanOper(false);
			}
		}
	}

	/**
	 * Sends the home's uid under the key "uid"; no tag is passed, so the reply is matched by its
	 * wrapper type alone.
	 */
	private void zan() {
		parameter.clear();
		parameter.add(new RequestParameter("uid",
				"" + house_uid));
		parameter.add(new RequestParameter("user_token", getToken()));

		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_DETAIL_ZAN), "outside", parameter,
				TarenFamilly20160926ZanWrapper.class, false, null);
	}

	/*
	 * 点击事件
	 */
	@OnClick({R.id.houseImg,R.id.jwsImag, R.id.guanzhuTv, R.id.zan_layout, R.id.bmTv1, R.id.bmTv2, R.id.bmTv3, R.id.bmTv4, R.id.bmTv5
			, R.id.head })
	void click(View v) {
		switch (v.getId()) {
		case R.id.head:
			Intent mintent = new Intent(context, TarenInfoSelectActivity.class);
			mintent.putExtra("data", house_uid);
			startActivity(mintent);
			break;
		case R.id.houseImg:
			// Both the second user and the visited user are needed to build the detail screen's
			// arguments.
			if (tjuser == null || data == null) break;
			 PublicStartActivityOper.startActivity(context, TarenFamillyDetailActivity.class, new String[]{house_uid
					 ,tjuser.getUid()
					 ,data.getUser_name()
			 });
			break;
		case R.id.jwsImag:
			if (isLogin()) {
				// Uid and token are URL-encoded so characters in them cannot break the query
				// string.
				PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
						new String[]{"https://m.app.example/index.php?c=housework&m=userTask&uid=" + encodeQueryValue(house_uid)
								+ "&user_token=" + encodeQueryValue(getToken())});
			} else {
				showDialog.show("登录不成功,请重新登录", new ShowDialog.OperOneOnClickListener() {

					@Override
					public void onclick(String s) {
						startActivity(new Intent(context, LoginActivity.class));
					}
				});
			}
			break;
		/*
		 * 留言
		 */
		case R.id.bmTv1:
			if (data == null) break;
			replyView.show("留言" + data.getUser_name(), new ReplyView.ReplyBack() {

				@Override
				public void okClick(String dat) {
					parameter.clear();
					parameter.add(new RequestParameter("user_token", getToken()));
					parameter.add(new RequestParameter("content", dat));
					parameter.add(new RequestParameter("lz_uid", data.getUid()));

					volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY), "addMessage", parameter,
							LiuyanReplyInTarenInfoWrapper.class, false, null);
				}
			});
			break;
		/*
		 * 虚拟聊天
		 */
		case R.id.bmTv2:
			if (data != null) {
				// Relation types 1 and 2 chat directly; anyone else needs a home (havehouse_new ==
				// 1) and a gift record in RelasionCacheOper, otherwise a dialog offers buying a
				// house or sending a gift.
				if (data.getRelation_type() == 1 || data.getRelation_type() == 2) {
					RongIM.getInstance().startPrivateChat(TarenFamilly20160926.this, house_uid, data.getUser_name());
				} else {
					if (getUserInfo().getHavehouse_new() == 1) {// 先判断有无房，有房才能进入聊天
						if (RelasionCacheOper.isSend(getUserInfo().getUid(), house_uid)) {
							RongIM.getInstance().startPrivateChat(TarenFamilly20160926.this, house_uid,
									data.getUser_name());
						} else {
							showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~",
									new ShowDialog.OperOnClickListener() {

										@Override
										public void leftOnclick(String data) {

										}

										@Override
										public void rightOnclick(String s) {

											// Here data is the activity field, since this
											// parameter is named s; in leftOnclick the parameter
											// named data hides the field.
											SendGiftHelp.sendGift(context, house_uid, data.getUser_name(), 2, 1);

										}
									});
						}

					} else {
						showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {

							@Override
							public void leftOnclick(String data) {

							}

							@Override
							public void rightOnclick(String data) {
								startActivity(new Intent(context, HousingMallActivity.class));
							}
						});

					}
				}
			} else {
				ToastUtils.CenterToast("数据加载未成功,请重新进入该页", 1, 1);
			}

			break;
		/*
		 * 赠送
		 */
		case R.id.bmTv3:
			// Gift sent with no name argument and the arguments 5, 0, unlike the chat path's 2, 1.
			SendGiftHelp.sendGift(context, house_uid, 5, 0);

			break;
		/*
		 * 亲友
		 */
		case R.id.bmTv4:
			Intent intent = new Intent(context, FamilyRequestActivity.class);
			intent.putExtra("data", house_uid);
			startActivity(intent);
			break;
		/*
		 * 更多
		 */
		case R.id.bmTv5:
			if (data == null) break;
			// Dialog types: 0 makes a wish, 1 lists the user's wishes with request code 1, 2 opens
			// the user's info web page.
			dataSelector.show(data.getUser_name(), "" + data.getYuanwangshu(),"" + data.getDongtai(), new TarenMoreDialog.OperListener() {

				@Override
				public void oper(int type, View view) {

					switch (type) {
					case 0:
						// If IsXuyuanOper reports a wish already sent to this home, a notice is
						// shown instead of the wish screen.
						if (!IsXuyuanOper.isSend(getUserInfo().getUid(), house_uid)) {
							Intent it = new Intent(getApplicationContext(), XuyuanActivity.class);
							it.putExtra("data", data.getUid());
							startActivity(it);
						} else {
							showDialog.show("今天您已经对TA许过愿了，明天再来吧!");
						}
						break;
					case 1:
						Intent intent = new Intent(context, TarenwishActivity.class);
						intent.putExtra("data", "" + house_uid);
						startActivityForResult(intent, 1);
						break;
					case 2:
						Intent intent2 = new Intent(context, TarenInfoWebActivity.class);
						intent2.putExtra("data0", data.getUid());
						startActivity(intent2);
						break;
					}
				}
			});
			break;

		case R.id.zan_layout:
			// Only when not yet liked; the count changes at once (5 becomes 6) and the zan reply
			// handler puts it back to 5 if the request fails.
			if (data != null && data.getIszan() != 1) {
				zanOper(true);
				zan();
			}
			break;

		case R.id.guanzhuTv:
			// The request is sent, then the label switches to followed right away; the reply
			// handler sets the final state.
			if (data != null && data.getIsguanzhu() != 1) {
				guanzhu();
				guanOpser(true);
			}
			break;
		}
	}

	/**
	 * Flips the like flag, moves the count by one and swaps the icon; data must be non-null, which
	 * the zan_layout branch checks.
	 */
	private void zanOper(boolean ISG) {

		if (ISG) {
			data.setIszan(1);
			data.setZan(data.getZan() + 1);
			zanimg.setImageResource(R.drawable.xnjt_z2);
		} else {
			data.setIszan(0);
			data.setZan(data.getZan() - 1);
			zanimg.setImageResource(R.drawable.xnjt_z);
		}
		zanTv.setText("" + data.getZan());
	}

	/**
	 * The progress dialog opened here is closed in the TarenFamillyGauanzhuWrapper handler.
	 */
	private void guanzhu() {
		showProgressDialog(context, "关注中...", true);
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("visitor_uid",
				"" + house_uid));

		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter,
				TarenFamillyGauanzhuWrapper.class, null);
	}

	/**
	 * The uid check ignores follow replies for a different user; data is non-null because guanzhu
	 * only runs after that check in click.
	 */
	public void onEventMainThread(TarenFamillyGauanzhuWrapper wrapper) {
		Logger.log(getClass().getName() , wrapper.getUid());
		dismissProgressDialog();
		if (data.getUid().equals(wrapper.getUid())) {
			if (wrapper.isError()) {
				guanOpser(false);
			} else {
				if (wrapper.getStatus() != 10000) {
					guanOpser(false);
				} else {
					guanOpser(true);
				}
			}
		}
	}


	/**
	 * String.valueOf turns null into "null" before encoding; UTF-8 is always supported, so the
	 * catch branch just returns the raw text.
	 */
	private static String encodeQueryValue(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}

	@Override
	public int getLayoutId() {
		// Layout that supplies every view bound above.
		return R.layout.activity_myfamilly20160926_taren;
	}

	@Override
	public void event() {

	}

}
