/*
 * Shows one user's home: the home owner's profile, a swipeable pager of room pictures, and for the
 * selected room one item fetched from the server, plus adverts. initView reads the two ids from
 * the intent and sets up the answer list and image options, and initData posts the home-detail
 * request. EventBus then calls the detail handler, which stores the profile and room images and
 * calls setValue; setValue builds one fragment per image and requests room 0. Each page change,
 * and some taps, call get with a room index. The room response sets type, question and the advert
 * lists, and type decides what later taps do.
 */
package com.xj.activity.newxunijiating20160926;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.thread.PooledThread;
import com.ly.thread.ThreadPool;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.newxunijiating.JiawushiActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.MyFamillyActivity201605;
import com.xj.activity.tab2.LinjuSearchActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.yuanwangshu161108_v1.MyWishActivity_v1;
import com.xj.activity.yuwangshu161206_V2.WishListAllActivityV2;
import com.xj.adapter.recyclerview.MyFamillyDetailWentiAdatpter;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.divineloveparadise.R;
import com.xj.event.MoreOperEvent;
import com.xj.model.FamillyBgImag;
import com.xj.model.FamillyWenti;
import com.xj.model.GuangGao;
import com.xj.model.Question;
import com.xj.model.UserDetail;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.RedDotManager;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyFamilly20160926DetaiReplylWrapper;
import com.xj.wrapper.MyFamilly20160926DetailWrapper;
import com.xj.wrapper.MyFamillyDetailQuestWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的家
 */
public class MyFamillyDetailActivity extends BaseAppCompatActivityLy {
	ViewPager mPager;
	TextView bmTv1_hd;
	ImageView help, jdimg, ywsimg, gg_img;
	ImageView jwsImag;
	TextView jwshdTv;
	LinearLayout ckLayout;
	ImageView head;
	TextView usernemeTv, menpaiTv, pgTv, zanTv, shuTv, fromTv;
	private PullToRefreshRecyclerView recyclerView;
	private MyFamillyDetailWentiAdatpter myFamillyDetailWentiAdatpter;
	/**
	 * Passed to the answer adapter when it is built; item clicks read the tapped option from this
	 * list by position, so it has to hold the same items the adapter shows.
	 */
	private List<FamillyWenti> wentis = new ArrayList<FamillyWenti>();
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private MyPagerAdapter myPagerAdapter;
	private UserInfo userinfo, tjuser;
	/**
	 * Room images from the detail response. An index into this list is both the pager position and
	 * ck, and get reads the room_id to request from it.
	 */
	private List<FamillyBgImag> imgs = new ArrayList<FamillyBgImag>();
	/**
	 * Taken from the detail response. When it is 1, the chat offer in moreOper opens the private
	 * chat straight away and skips the house and gift checks.
	 */
	private int isfamily = 0;
	/**
	 * Replaced in initView by the "data0" and "data1" extras. If an extra is missing,
	 * getStringExtra gives null, and the later null + "" sends the text "null".
	 */
	private String house_uid = "", tjuid = "", live_uid = "";
	private DrawerLayout mSlidingPane;
	private DisplayImageOptions options_cir, options_cir2,options1;
	TextView wentiTv;
	TextView replyTv;
	TextView jd_tv, wentiTv2;
	private String qid = "";
	/**
	 * Item kind from the last room response. 1 is the question mode; 2 to 5 follow the case
	 * comments (housework, dilemma, promotion, game). Taps on the list, the progress box and the
	 * full-text link all branch on it.
	 */
	private int type = 1;
	private Question question;
	/**
	 * Handle of the pooled thread that waits before sending MoreOperEvent. The thread body calls
	 * sleep through this field, and the event handler sets it back to null.
	 */
	private PooledThread p;
	private UserDetail leftUser;
	private UserDetail rightUser;
	View wenti_layout, gg_layout;
	ImageView contentimg1, contentimg2;
	/**
	 * phonewd is half the screen width in pixels and is used as the advert image width. ck is the
	 * index of the room last requested through get.
	 */
	private int phonewd, ck = 0;
	TextView gg_tv;
	/**
	 * Advert lists from the room response. guanggao uses only element 0 of each: the image from
	 * advert_gm and the title and link from advert_hd.
	 */
	private List<GuangGao> advert_gm;
	private List<GuangGao> advert_hd;
	@Override
	public void initView() {
		// Binds views before anything below reads or configures them.
		ButterKnife.bind(this);

		if (getIntent() != null) {
			house_uid = getIntent().getStringExtra("data0");
			tjuid = getIntent().getStringExtra("data1");
			live_uid = getIntent().getStringExtra("data1");
		}
		// Registration lets the onEventMainThread overloads receive the request wrappers and
		// MoreOperEvent on the main thread.
		EventBus.getDefault().register(this);
		setTitleText("我的家");
		// Half the window width, for example 540 on a screen 1080 pixels wide.
		phonewd = PhoneUtils.getWindowsWidth(activity)/2;
		mSlidingPane = (DrawerLayout) findViewById(R.id.aty_main_root);
		recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recyclerView);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);// 用线性来显示
		// The answer options scroll sideways in one row.
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.getRefreshableView().setLayoutManager(mLayoutManager);
		// adapter
		myFamillyDetailWentiAdatpter = new MyFamillyDetailWentiAdatpter(recyclerView, wentis);
		recyclerView.getRefreshableView().setAdapter(myFamillyDetailWentiAdatpter);
		options1 = new DisplayImageOptions.Builder()
				.cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// Avatar options show avatar_none while loading, for an empty URI and on failure. Corners
		// are rounded with a 35dp radius for the large head and 25dp for the two chat portraits
		// below.
		options_cir = new DisplayImageOptions.Builder().cacheOnDisk(true).showImageOnLoading(R.drawable.avatar_none)
				.showImageForEmptyUri(R.drawable.avatar_none).showImageOnFail(R.drawable.avatar_none)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35), 0)).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		options_cir2 = new DisplayImageOptions.Builder().cacheOnDisk(true).showImageOnLoading(R.drawable.avatar_none)
				.showImageForEmptyUri(R.drawable.avatar_none).showImageOnFail(R.drawable.avatar_none)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25), 0)).bitmapConfig(Bitmap.Config.RGB_565)
				.build();

				initXlistviewLayout(true);
		// 获取我的家信息是否为最新
		RedDotManager.getRedDotManager().myFamillyNewRequest(getToken());
		// Both start methods cast the ImageView drawable to AnimationDrawable, so the layout must
		// give jwsImag and ywsimg an animation drawable or the cast throws.
		startJws();
		startTree();
	}
	/**
	 * 家务事动画
	 */
	private void startJws() {
		AnimationDrawable animationDrawable = (AnimationDrawable) jwsImag.getDrawable();
		animationDrawable.start();
	}

	/**
	 * 愿望树动画
	 */
	private void startTree() {
		AnimationDrawable animationDrawable = (AnimationDrawable) ywsimg.getDrawable();
		animationDrawable.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The menu binding is made in onResume and dropped in onPause, so it exists only while the
		// activity is in the foreground.
		MenuManager.init(this, mSlidingPane);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MenuManager.unBind();
	}
	@Override
	public void refresh() {

	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void event() {

		// On a page change: redraw the dots for the new page, request that room's item, and update
		// the adverts. get sets ck synchronously, so guanggao already sees the new room even
		// though its advert lists are still the old ones until the response arrives.
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				reflashCkLayout(arg0);
				get(arg0);
				guanggao();
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		myFamillyDetailWentiAdatpter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int position) {
				// What a tap does depends on type from the last room response, not on the tapped
				// item.
				switch (type) {
				case 1:// 问题
					// Only one answer is taken per question. Once replyTv has text, further taps
					// are ignored until setQuestNull or setQuestNull2 clears it.
					if (!TextUtils.isEmpty(replyTv.getText().toString())) {
						return;
					}
					// The chosen option's reply is shown locally first, then the answer is posted
					// with the current question id.
					setReply(position);
					reply(qid, wentis.get(position).getId());
					break;
				case 2:// 家务事
					if (question == null) {
						return;
					} else {
						// In these modes an option whose id is "1" reloads the current room
						// through get(ck). Any other option opens the detail page for the item.
						if (wentis.get(position).getId().equals("1")) {
							get(ck);
						} else {
							Intent intent = new Intent(context, JiawushiActivity.class);
							intent.putExtra("data", question.getAbout_id());
							startActivity(intent);
						}
					}
					break;
				case 3:// 纠结派
					if (question == null) {
						return;
					} else {
						if (wentis.get(position).getId().equals("1")) {
							get(ck);
						} else {
							PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
									question.getLink_url(), "纠结派");
						}

					}
					break;
				case 4:// 促销
					if (question == null) {
						return;
					} else {
						if (wentis.get(position).getId().equals("1")) {
							get(ck);
						} else {
							PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
									question.getLink_url(), "促销");
						}

					}
					break;
				case 5:// 游戏
					if (question == null) {
						return;
					} else {
						if (wentis.get(position).getId().equals("1")) {
							get(ck);
						} else {
							PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
									question.getLink_url(), "游戏");
						}

					}
					break;
				default:
					break;
				}
			}
		});

	}

	/**
	 * 更多操作
	 */
	private void moreOper() {
		// The chat offer exists only in question mode.
		if(type !=1){
			return;
		}
		showDialog.show("亲爱的,你想和我进一步私密夜聊吗？", new ShowDialog.OperOnClickListener() {

			@Override
			public void rightOnclick(String str) {
				// The right button leads to chat. This needs isfamily 1, or a house owner for whom
				// RelasionCacheOper.isSend is true. Otherwise the user is offered the gift flow,
				// or the housing mall if they own no house. Each path reads tjuser from the detail
				// response.
				if (isfamily == 1) {
					RongIM.getInstance().startPrivateChat(context, tjuser.getUid(), tjuser.getUser_name());
				} else {
					if (getUserInfo().getHavehouse_new() == 1) {
						boolean b = RelasionCacheOper.isSend(getUserInfo().getUid(),tjuser.getUid());
						if (b) {
							RongIM.getInstance().startPrivateChat(context, tjuser.getUid(), tjuser.getUser_name());
						} else {
							showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~",
									new ShowDialog.OperOnClickListener() {

										@Override
										public void rightOnclick(String str) {
											SendGiftHelp.sendGift(context,tjuser.getUid(),tjuser.getUser_name(),2,1);
										}

										@Override
										public void leftOnclick(String str) {

										}
									});
						}
					} else {
						showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~",
								new ShowDialog.OperOnClickListener() {

									@Override
									public void rightOnclick(String str) {
										startActivity(new Intent(context, HousingMallActivity.class));
									}

									@Override
									public void leftOnclick(String str) {

									}
								});
					}
				}
			}


			// Dismissing the offer reloads the current room's item.
			@Override
			public void leftOnclick(String str) {
				get(ck);
			}
		});
	}

	private void reply(String qid, String id) {
		// parameter is one list shared by every request here. Clearing it first stops fields from
		// the previous request being posted again.
		parameter.clear();
		parameter.add(new RequestParameter("qid", qid + ""));
		parameter.add(new RequestParameter("id", id + ""));
		parameter.add(new RequestParameter("user_token", getToken()));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYXUNI_FAMILLY_DETAIL_REPLY), "saveProblem", parameter,
				MyFamilly20160926DetaiReplylWrapper.class, false, null);
	}

	/**
	 * Sent from the delayed thread and delivered on the main thread; the handle is dropped before
	 * the dialog opens.
	 */
	public void onEventMainThread(MoreOperEvent event) {
		p = null;
		moreOper();
	}

	/**
	 * Result of the answer posted by reply; status 10000 is success.
	 */
	public void onEventMainThread(MyFamilly20160926DetaiReplylWrapper event) {
		if (event.isError()) {
			return;
		}
		String error = event.getDesc();
		switch (event.getStatus()) {
		case 10000:
			ToastUtils.show(error);
			// After a successful answer in question mode, a pooled thread sleeps 3000 ms and then
			// posts MoreOperEvent. Its handler opens the chat offer about 3 seconds after the
			// toast.
			if (type == 1) {
				p = ThreadPool.getInstance().start(new Runnable() {

					@Override
					public void run() {
						try {
							p.sleep(3000);
							EventBus.getDefault().post(new MoreOperEvent(1, ""));
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}, 2);
			}
			break;
		default:
			ToastUtils.show(error);
			break;
		}

	}

	/**
	 * 每个图片切换得小图标，增加/变化
	 * 
	 * @param i
	 */
	private void reflashCkLayout(int i) {
		// The dot row is rebuilt each time with one ImageView per room image, and only index i
		// uses the selected drawable. For example, with 3 rooms and i = 1 it shows normal,
		// selected, normal.
		ckLayout.removeAllViews();
		for (int m = 0; m < imgs.size(); m++) {
			ImageView view = new ImageView(context);
			if (m == i) {
				view.setImageResource(R.drawable.app_drag_ic_s);
			} else {
				view.setImageResource(R.drawable.app_drag_ic);
			}
			ckLayout.addView(view);
		}
	}

	@Override
	public void initData() {
		parameter.add(new RequestParameter("house_uid", house_uid + ""));
		parameter.add(new RequestParameter("uid", tjuid + ""));
		parameter.add(new RequestParameter("user_token", getToken()));
		// The response arrives in onEventMainThread(MyFamilly20160926DetailWrapper).
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYXUNI_FAMILLY_DETAIL), "outside", parameter,
				MyFamilly20160926DetailWrapper.class, false, this.getClass().getName());
	}

	/**
	 * 请求事项
	 * 
	 */
	public void get(int ck) {
		// ck is stored before the request, so guanggao and the click handlers use the new room at
		// once. imgs.get throws if ck is outside the list.
		this.ck = ck;
		String room_id = imgs.get(ck).getRoom_id();
		// The previous room's item and portraits are cleared first, so nothing stale shows while
		// the new one loads.
		setQuestNull();
		parameter.clear();
		SetLoadingLayoutVisibility(true);
		parameter.add(new RequestParameter("house_uid", house_uid + ""));
		parameter.add(new RequestParameter("live_uid", live_uid + ""));
		parameter.add(new RequestParameter("room_id", room_id + ""));
		parameter.add(new RequestParameter("user_token", getToken()));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLYDETAIL_REQUEST_GET), "getQuestAboutRoom", parameter,
				MyFamillyDetailQuestWrapper.class, false, this.getClass().getName());

	}

	/**
	 * 切换room将所有的事项、人物图像置空
	 */
	private void setQuestNull() {
		wentiTv.setText("");
		replyTv.setText("");
		replyTv.setVisibility(View.GONE);
		jd_tv.setText("");
		wenti_layout.setVisibility(View.GONE);
		contentimg1.setVisibility(View.GONE);
		contentimg2.setVisibility(View.GONE);
		myFamillyDetailWentiAdatpter.clear();
	}

	/**
	 * Same as setQuestNull but keeps the jd_tv title; the cancel button uses it, so the progress
	 * box still names the item.
	 */
	private void setQuestNull2() {
		wentiTv.setText("");
		replyTv.setText("");
		replyTv.setVisibility(View.GONE);
		contentimg1.setVisibility(View.GONE);
		contentimg2.setVisibility(View.GONE);
		wenti_layout.setVisibility(View.GONE);
		myFamillyDetailWentiAdatpter.clear();
	}

	/**
	 * Opens the question box with the stored question's title and options. In non-question modes
	 * the second text becomes a link whose handler reads type and question when it is clicked. In
	 * question mode the second text is a static prompt with no listener.
	 */
	private void setWenti() {
		if (question == null) {
			return;
		}
		wenti_layout.setVisibility(View.VISIBLE);
		contentimg1.setVisibility(View.VISIBLE);
		wentiTv.setText(question.getTitle());
		List<FamillyWenti> wentis2 = question.getContent();
		if (wentis2 != null) {
			myFamillyDetailWentiAdatpter.clear();
			myFamillyDetailWentiAdatpter.addLoadMore(wentis2);
		}
		if (type != 1) {
			wentiTv2.setText("查看全文详情>>");
			wentiTv2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					switch (type) {
					case 2:
						Intent intent = new Intent(context, JiawushiActivity.class);
						intent.putExtra("data", question.getAbout_id());
						startActivity(intent);
						break;
					case 3:// 纠结派
						PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
								question.getLink_url(), "纠结派");
						break;
					case 4:// 促销
						PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
								question.getLink_url(), "促销");
						break;
					case 5:// 游戏
						PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
								question.getLink_url(), "游戏");
						break;
					default:
						break;
					}

				}
			});
		} else {
			wentiTv2.setText("回答我的问题");
			wentiTv2.setOnClickListener(null);
		}

	}

	/**
	 * Shows the tapped option's reply text and reveals the right-hand portrait next to it.
	 */
	private void setReply(int i) {
		replyTv.setText(wentis.get(i).getReply());
		replyTv.setVisibility(View.VISIBLE);
		contentimg2.setVisibility(View.VISIBLE);
	}

	/**
	 * 进度动画
	 * 
	 * @param animant
	 */
	private void jdImagAnim(boolean animant) {
		// Started when a new room item arrives and stopped when the user opens it; either way it
		// casts jdimg's drawable to AnimationDrawable.
		if (animant) {
			AnimationDrawable animationDrawable = (AnimationDrawable) jdimg.getDrawable();
			animationDrawable.start();
		} else {
			AnimationDrawable animationDrawable = (AnimationDrawable) jdimg.getDrawable();
			animationDrawable.stop();
		}

	}

	/**
	 * 问题框初始化
	 */
	private void wentiInit() {
		// Requires question to be set; the room handler calls it only after assigning question.
		jd_tv.setText(question.getTitle());
		jdImagAnim(true);
	}

	/**
	 * Hides the loading view before checking for an error, so it never stays on after a failed
	 * request.
	 */
	public void onEventMainThread(MyFamillyDetailQuestWrapper event) {
		SetLoadingLayoutVisibility(false);
		if (event.isError()) {
			return;
		}
		String error = event.getDesc();
		switch (event.getStatus()) {
		case 10000:
			// On status 10000, event.getQuestion() is used without a null check.
			type = event.getQuestion().getType();
			qid = event.getQuestion().getQid();
			question = event.getQuestion();
			leftUser = event.getLeft_user();
			rightUser = event.getRight_user();
			wentiInit();
			if (rightUser != null) {
				// The portraits load here but stay hidden, because setQuestNull made them GONE.
				// setWenti and setReply reveal them.
				imageLoader.displayImage(rightUser.getImage_url(), contentimg2, options_cir2);
			}
			if (leftUser != null) {
				imageLoader.displayImage(leftUser.getImage_url(), contentimg1, options_cir2);
			}
			advert_gm = event.getAdvert_gm();
			advert_hd = event.getAdvert_hd();
			// Runs again now that both advert lists hold this room's values.
			guanggao();
			break;
		default:
			ToastUtils.show(error);
			break;
		}

	}

	/**
	 * Handles the home-detail response posted by initData. It shows the content view in every case
	 * and copies data only on status 10000.
	 */
	public void onEventMainThread(MyFamilly20160926DetailWrapper event) {
		ShowContentView();
		SetLoadingLayoutVisibility(false);
		if (event.isError()) {
			return;
		}
		String error = event.getDesc();
		switch (event.getStatus()) {
		case 10000:
			isfamily = event.getIsfamily();
			userinfo = event.getUserinfo();
			tjuser = event.getTjuser();
			// The response list replaces imgs and may be null; setValue checks for that.
			imgs = event.getImg();
			setValue();
			break;
		default:
			ToastUtils.show(error);
			break;
		}
	}

	@Override
	public void setValue() {
		// First-open flag: it starts at 1, so help shows once. It is then saved as 0, so later
		// visits hide it.
		int isFirst = MyShared.getInt("IS_FIRST_OPMYFAMILLY", 1);
		if (isFirst == 1) {
			help.setVisibility(View.VISIBLE);
		} else {
			help.setVisibility(View.GONE);
		}
		MyShared.saveData("IS_FIRST_OPMYFAMILLY", 0);

		UserInfo userInfo = userinfo;
		if (userInfo != null) {
			imageLoader.displayImage(userInfo.getImage_url(), head, options_cir);
			if (userInfo.getGender() == 1) {
				usernemeTv.setText("昵称:" + userInfo.getUser_name() + "(男)");
			} else {
				usernemeTv.setText("昵称:" + userInfo.getUser_name() + "(女)");
			}
			pgTv.setText(userInfo.getApple() + "");
			zanTv.setText(userInfo.getZan() + "");
			shuTv.setText(userInfo.getGuanzhu() + "");

			// Colours the character between the last two indexes, which is the gender mark. For
			// example, with nickname "abc" the 9-character text gives the range 7 to 8.
			TextUtils.setTextColor(usernemeTv, usernemeTv.getText().toString().length() - 2, usernemeTv.getText()
					.toString().length() - 1);
			menpaiTv.setText("门牌号:" + userInfo.getMember_id());
			// Index 4 skips the four-character prefix, so only the member number is coloured.
			TextUtils.setTextColor(menpaiTv, 4, menpaiTv.getText().toString().length());
			fromTv.setText("来自:" + userInfo.getCity());

		}
		if (imgs != null) {
			// Each room image becomes an ImageFragment with its URL under the "data" key.
			for (FamillyBgImag es : imgs) {
				ImageFragment imageFragment = new ImageFragment();
				Bundle bundle = new Bundle();
				bundle.putString("data", es.getImage_url());
				imageFragment.setArguments(bundle);
				fragments.add(imageFragment);
			}

			myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
			mPager.setAdapter(myPagerAdapter);
			// The pager starts on page 0 without firing onPageSelected, so the dots and the first
			// room request are set up here directly. get(0) runs only when at least one image
			// exists.
			reflashCkLayout(0);
			if (imgs.size() > 0) {
				get(0);
			}
		}
	}

	/**
	 * 广告显示
	 */
	private void guanggao() {
		// The text banner appears only for rooms other than the first, and only if advert_hd has
		// an entry. The image banner appears whenever advert_gm has an entry.
		gg_img.setVisibility(View.VISIBLE);
		if (ck == 0) {
			gg_layout.setVisibility(View.GONE);
		} else {
			gg_layout.setVisibility(View.VISIBLE);
			if (advert_hd == null || advert_hd.size() == 0) {
				gg_layout.setVisibility(View.GONE);
			} else {
				gg_tv.setText(advert_hd.get(0).getTitle());
			}
		}
		if (advert_gm == null || advert_gm.size() == 0) {
			gg_img.setVisibility(View.GONE);
			return;
		}
		gg_img.setVisibility(View.VISIBLE);

		imageLoader.displayImage(advert_gm.get(0).getImage_url(), gg_img, options1, new SimpleImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				// A phonewd-square placeholder is used while loading. On completion the height is
				// scaled to the image's aspect ratio, for example phonewd 540 with an 800 by 400
				// image gives 540 by 270.
				gg_img.setLayoutParams(new LinearLayout.LayoutParams(
						phonewd, phonewd));
				super.onLoadingStarted(imageUri, view);
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				super.onLoadingFailed(imageUri, view, failReason);
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				gg_img.setLayoutParams(new LinearLayout.LayoutParams(
						phonewd, phonewd * loadedImage.getHeight() / loadedImage.getWidth()));
				super.onLoadingComplete(imageUri, view, loadedImage);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				super.onLoadingCancelled(imageUri, view);
			}
		});
	}

	/**
	 * Serves the room fragments in the same order as imgs, and its count follows the fragments
	 * list.
	 */
	protected class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {

			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}
	}

	/**
	 * 点击事件
	 *
	 * @param view
	 */
	void click(View view) {
		// Sends each tap to its target by view id; several cases read state set by the responses.
		Intent intent;
		switch (view.getId()) {
		case R.id.bmTv1:
			PublicStartActivityOper.startActivity(context, LinjuSearchActivity.class);
			break;
		case R.id.houseImg:
			if (tjuser != null) {
				// Opens another instance of this screen for the same house with tjuser's uid; it
				// does nothing until the detail response has set tjuser.
				PublicStartActivityOper.startActivity(context, MyFamillyDetailActivity.class, house_uid, tjuser.getUid());
			}
			break;
		case R.id.bmTv2:
			PublicStartActivityOper.startActivity(context, MyFamillyActivity201605.class);
			break;
		case R.id.bmTv3:
			PublicStartActivityOper.startActivity(context, LajiacFabuActivity.class);
			break;
		case R.id.bmTv4:
			MenuManager.getInstance().openMenu();
			break;
		case R.id.help:
			help.setVisibility(View.GONE);
			break;
		case R.id.wenti_cancel:
			setQuestNull2();
			break;
		case R.id.jd_layout:
			// 第一个房间显示问题框，其他房间跳转到对应详情
			if (ck == 0) {
				jdImagAnim(false);
				setWenti();
				break;
			}
			// Uses the question from the last room response; type keeps its default of 1 until
			// then, which falls to the default case.
			switch (type) {
			case 2:// 家务事
				intent = new Intent(context, JiawushiActivity.class);
				intent.putExtra("data", question.getAbout_id());
				startActivity(intent);
				break;
			case 3:// 纠结派
				PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, question.getLink_url(),
						"纠结派");
				break;
			case 4:// 促销
				PublicStartActivityOper.startActivity(context, PublicWebActivity.class, question.getLink_url(), "促销");
				break;
			case 5:// 游戏
				PublicStartActivityOper.startActivity(context, PublicWebActivity.class, question.getLink_url(), "游戏");
				break;
			default:
				break;
			}

			break;
		case R.id.gg_layout:
			// Ignored when there is no text advert.
			if (advert_hd == null || advert_hd.size() == 0) {
				return;
			}
			PublicStartActivityOper.startActivity(context, PublicWebActivity.class,
					advert_hd.get(0).getLink_url());
			break;
		case R.id.jws_layout:
			// Opens the housework web page with the user token and the platform added as query
			// parameters.
			PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
					"https://m.app.example/index.php?c=housework&user_token="+getToken()+"&cm=android");
			break;
		case R.id.ywsimg:
			PublicStartActivityOper.startActivity(context, MyWishActivity_v1.class);
			break;
		case R.id.bmTv5:
			PublicStartActivityOper.startActivity(context, WishListAllActivityV2.class);
			break;
		case R.id.contentimg1:
			// The left portrait opens the other user's home screen for tjuid.
			PublicStartActivityOper.startActivity(context, TarenFamillyDetailActivity.class, tjuid);
			break;

		default:
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_myfamillydetail;
	}
}
