/*
 * Loads another user's profile by uid from the server and renders it in two privacy tiers. The
 * first tier, blood type through favourite pet, shows real values only while isCare is set,
 * meaning the viewer follows this user. The second tier, QQ, marriage, lifestyle, contacts and
 * intention, shows real values only while isFamily is set. Locked views show a placeholder and get
 * a click listener that routes to onClick, which offers either a follow request or a family/VIP
 * prompt. setValue is the single renderer and runs again after the fetch, on resume for diamond
 * holders, and after a successful follow.
 */
package com.xj.activity.tab2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ly.utils.GsonTools;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.LineTextView;
import com.ly.view.ShowDialog;
import com.socks.library.KLog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.FocusModel;
import com.xj.model.UserDetail;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UserDetailWrapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class TarenInfoMoreActivityV4 extends BaseActivityLy implements View.OnClickListener{

	private int tag;

	/**
	 * Target user's id from the "data0" extra; it is sent with the detail fetch, the follow
	 * request and the family request.
	 */
	private String uid;

	private View  jiben_layout;
	private LineTextView  text1;
	private LineTextView  text2,text3,text4,text5, text6, text7, text8, text9,textRole, text10;
	private LineTextView text12, text13,text15, text16, text17, text18, text19,text21;
	private TextView  grcc, grnl, grsc,grxg;

	private View gz_layout,jiaren_layout;

	private TextView shfs1,shfs2,shfs3,shfs4,text22, text23;

	private UserDetail data ;

	private String relation;

	/**
	 * isCare starts from "data1" and becomes true after a successful follow. isFamily starts from
	 * "data2" and is also forced true in onResume for diamond holders. Neither is set back to
	 * false in this class.
	 */
	private boolean isCare,isFamily = false;

	@Override
	public int getLayoutId() {
		return R.layout.taren_info_more;
	}

	@Override
	public void initView() {
		setTitleText("更多资料");

		uid = getIntent().getStringExtra("data0");//获取数据
		isCare = getIntent().getBooleanExtra("data1",false);//获取数据
		isFamily = getIntent().getBooleanExtra("data2",false);//获取数据
		jiben_layout = findViewById(R.id.jiben_layout);//基本资料布局
		gz_layout=  findViewById(R.id.gz_layout);
		jiaren_layout =  findViewById(R.id.jiaren_layout);//家人资料布局
		findViewById(R.id.isbm).setVisibility(View.GONE);
		//基本资料
		text1 = (LineTextView) findViewById(R.id.text1);//性别
		text2 = (LineTextView) findViewById(R.id.text2);//现居住地
		text3 = (LineTextView) findViewById(R.id.text3);//身高
		//他的关注
		text4 = (LineTextView) findViewById(R.id.text4);//体重
		text5 = (LineTextView) findViewById(R.id.text5);//国籍
		text6 = (LineTextView) findViewById(R.id.text6);//他的性格
		text7 = (LineTextView) findViewById(R.id.text7);//他的血型
		text8 = (LineTextView) findViewById(R.id.text8);//他的学历
		text9 = (LineTextView) findViewById(R.id.text9);//他的职业
		textRole = (LineTextView) findViewById(R.id.textRole);//家人关系
		text10 = (LineTextView) findViewById(R.id.text10);//他的身材
		grcc = (TextView) findViewById(R.id.grcc);//家人填写
		grnl = (TextView) findViewById(R.id.grnl) ;//家人填写
		grsc = (TextView) findViewById(R.id.grsc);//家人填写
		grxg = (TextView) findViewById(R.id.grxg);//家人填写

		text12 = (LineTextView) findViewById(R.id.text12);//兴趣爱好
		text13 = (LineTextView) findViewById(R.id.text13);//他欣赏的电影
		text15 = (LineTextView) findViewById(R.id.text15);//他欣赏的书
		text16 = (LineTextView) findViewById(R.id.text16);//他欣赏的音乐
		text17 = (LineTextView) findViewById(R.id.text17);//他欣赏的宠物

		text18 = (LineTextView) findViewById(R.id.text18);//QQ
		text19 = (LineTextView) findViewById(R.id.text19);//婚姻状况
		shfs1 = (TextView) findViewById(R.id.shfs1);//他的生活方式抽烟
		shfs2 = (TextView) findViewById(R.id.shfs2);//他的生活方式喝酒
		shfs3 =(TextView) findViewById(R.id.shfs3);//他的生活方式运动
		shfs4 = (TextView) findViewById(R.id.shfs4);//他的生活方式睡觉

		text21 = (LineTextView) findViewById(R.id.text21);//微信交流
		text22 = (TextView) findViewById(R.id.text22);//TA的联系方式
		text23 = (TextView) findViewById(R.id.text23);//TA的脱单意愿

		// Listeners go only on locked views. If the first tier unlocks later, its listeners stay
		// attached, but onClick returns early for this group because isCare is then true.
		if (!isCare) {//未关注时不显示的字段
			text7.setOnClickListener(this);
			text8.setOnClickListener(this);
			text9.setOnClickListener(this);
			textRole.setOnClickListener(this);
			text10.setOnClickListener(this);
			grcc.setOnClickListener(this);
			grnl.setOnClickListener(this);
			grsc.setOnClickListener(this);
			grxg.setOnClickListener(this);
			text12.setOnClickListener(this);
			text13.setOnClickListener(this);
			text15.setOnClickListener(this);
			text16.setOnClickListener(this);
			text17.setOnClickListener(this);
		}
		// This group unlocks either through the "data2" extra or through the diamond check in
		// onResume.
		if (!isFamily) {//非家人时不可见的字段
			text18.setOnClickListener(this);
			text19.setOnClickListener(this);
			text21.setOnClickListener(this);
			text22.setOnClickListener(this);
			text23.setOnClickListener(this);
			shfs1.setOnClickListener(this);
			shfs2.setOnClickListener(this);
			shfs3.setOnClickListener(this);
			shfs4.setOnClickListener(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A diamond balance of 1 or more is treated like family: the second tier's listeners are
		// attached and the page is rendered again. This runs on every resume, so returning from
		// another screen checks the balance again. If data has not arrived yet, setValue does
		// nothing and the fetch callback renders later.
		if (AppUserHelp.getAppManager().getUserInfo().getUserdiamond() >= 1) {
			isFamily = true;
			text18.setOnClickListener(this);
			text19.setOnClickListener(this);
			text21.setOnClickListener(this);
			text22.setOnClickListener(this);
			text23.setOnClickListener(this);
			shfs1.setOnClickListener(this);
			shfs2.setOnClickListener(this);
			shfs3.setOnClickListener(this);
			shfs4.setOnClickListener(this);
			setValue();
		}
	}

	@Override
	public void initData() {
		// Starts the fetch here; the views are filled only in its success callback.
		request();
	}

	@Override
	public void refresh() {

	}

	@Override
	public void refreshByNet() {
	}

	@Override
	public void event() {

	}

	@Override
	public void setValue() {
		// Nothing renders until the fetch succeeds and sets data.
		if (data != null) {
			if(data.getGender()==1)//性别
				text1.setText("男");
			else text1.setText("女");
			text2.setText(data.getProvince()+data.getCity());
			text3.setText(data.getStature());//身高
			text4.setText(data.getWeight()+"KG");//体重
			text5.setText(data.getNationality());//国籍
			text6.setText(data.getMy_character());
			// Each first-tier field shows either its value or the follow placeholder, chosen by
			// isCare at render time.
			text7.setText(isCare ? data.getBlood_type() : "点击关注可见");
			text8.setText(isCare ? data.getDegree() : "点击关注可见");
			text9.setText(isCare ? data.getPosition_name() : "点击关注可见");//职业
			// A relation of "0" is shown as unset; any other value, including null, is passed
			// through as is.
			if ("0".equals(data.getRelation()))relation = "未设置";
			else relation = data.getRelation();
			textRole.setText(isCare ? relation : "点击关注可见");//家人关系
			text10.setText(isCare ? data.getMy_shape() : "点击关注可见");
			grcc.setText(isCare ? data.getMy_property() : "点击关注可见");
			grnl.setText(isCare ? data.getMy_age() : "点击关注可见");
			grsc.setText(isCare ? data.getMy_shape() : "点击关注可见");
			grxg.setText(isCare ? data.getMy_character() : "点击关注可见");
			text12.setText(isCare ? data.getHobbies() : "点击关注可见");
			text13.setText(isCare ? data.getFavorite_movies() : "点击关注可见");
			text15.setText(isCare ? data.getFavorite_book() : "点击关注可见");
			text16.setText(isCare ? data.getFavorite_music() : "点击关注可见");
			text17.setText(isCare ? data.getFavorite_pet() : "点击关注可见");
			// Second-tier fields use a separate placeholder and depend only on isFamily, so a
			// follower who is not family still sees them locked.
			text18.setText(isFamily ? data.getQq() : "点击查看");

			text19.setText(isFamily ? data.getMarriage_status() : "点击查看");
			shfs1.setText(isFamily ? data.getSmoking() : "点击查看");
			shfs2.setText(isFamily ? data.getDrinking() : "点击查看");
			shfs3.setText(isFamily ? data.getSports() : "点击查看");
			shfs4.setText(isFamily ? data.getSleep() : "点击查看");
			text21.setText(isFamily ? data.getWeixin() : "点击查看");
			text22.setText(isFamily ? data.getMobile() : "点击查看");
			text23.setText(isFamily ? data.getIntention() : "点击查看");
		}
	}

	/**
	 * parameter and requestPost are inherited. The list is cleared first so parameters from an
	 * earlier call are not sent again.
	 */
	private void request() {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("uid", uid));

		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL), parameter,
				UserDetailWrapper.class, new RequestPost.KCallBack<UserDetailWrapper>() {

					@Override
					public void onFailure(int errorID, String msg) {
						ToastUtils.show(msg);
						dismissProgressDialog();
					}

					@Override
					public void onkSuccess(UserDetailWrapper data) {
						dismissProgressDialog();
						// The outer qualifier is needed because the callback parameter is also
						// named data and hides the field.
						TarenInfoMoreActivityV4.this.data = data.getData();
						setValue();
						ShowContentView();
					}

					@Override
					public void onException(String msg) {
						// On an exception, data stays null, the views keep their layout text, and
						// the refresh view is shown.
						Logger.errord(true, msg);
						ShowContentView();
						showRefreshView();
					}

					// Cached responses are ignored; only a live success renders the page.
					@Override
					public void onkCache(UserDetailWrapper data) {
					}
				}, activity, true, false);
	}

	@Override
	public void onClick(View v) {
		// The first fourteen case ids are the first tier; every other clicked view, meaning the
		// second-tier fields, falls to default.
		switch (v.getId()) {
			case R.id.text7://血型
			case R.id.text8://学历
			case R.id.text9://职业
			case R.id.textRole://家人关系
			case R.id.text10://身材
			case R.id.grcc:
			case R.id.grnl:
			case R.id.grsc:
			case R.id.grxg:
			case R.id.text12:
			case R.id.text13:
			case R.id.text15:
			case R.id.text16:
			case R.id.text17:
			// A follower clicking a first-tier field gets no dialog. Otherwise, confirming the
			// dialog sends the follow request, and cancelling does nothing.
			if (isCare) break;
			showDialog.show("你还未关注该用户，确认关注该用户吗？", new ShowDialog.OperOnClickListener() {
				@Override
				public void leftOnclick(String content) {//取消
				}

				@Override
				public void rightOnclick(String content) {//确定
					sendFocusRequest();
				}
			});
			break;
			default:
				// The left button tries to start a family and the right opens the VIP page; this
				// branch does not look at isFamily.
				showDialog.show("温馨提示", "组建家庭", "开通至尊宝",
						"Ta的私密信息只有Ta的家人或者至尊宝贵族才能查看哦~",
						new ShowDialog.OperOnClickListener() {

							@Override
							public void leftOnclick(String content) {//组建家庭
								// Starting a family needs both a villa ("1" from getHourse) and a
								// free room ("1" from getHaveEmptyRoom); only then is
								// FamilyRequestActivity opened with the uid. If either is missing,
								// a dialog appears whose confirm button opens the housing mall and
								// whose cancel button closes it.
								if (CommonUtil.getHourse(activity).equals("1")) {//是否有别墅
									if (CommonUtil.getHaveEmptyRoom(activity).equals("1")) {//是否有空房间
										Intent intent = new Intent(context, FamilyRequestActivity.class);
										intent.putExtra("data",uid);
										startActivity(intent);
									} else {
										showDialog.show("温馨提示", "错过TA", "升级别墅", "sorry，你目前暂时没有空余的房间可以来组建家庭哦。可通过升级别墅来组建更多的家庭哦",
												new ShowDialog.OperOnClickListener() {
													@Override
													public void leftOnclick(String content) {// 取消
														showDialog.dismiss();
													}

													@Override
													public void rightOnclick(String content) {// 确定
														PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
													}
												});
									}
								} else {
									showDialog.show("温馨提示", "错过TA", "立即购置", "sorry，我只愿意和有别墅的用户组建家庭哦，你目前没有别墅，赶紧去购置吧~",
											new ShowDialog.OperOnClickListener() {
												@Override
												public void leftOnclick(String content) {// 取消
													showDialog.dismiss();
												}

												@Override
												public void rightOnclick(String content) {// 确定
													PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
												}
											});
								}
							}

							@Override
							public void rightOnclick(String content) {//开通至尊宝
								PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
							}
						});
				break;
		}
	}

	// 添加关注
	private void sendFocusRequest() {
		String token = AppUserHelp.getAppManager().getToken();
		// The version code is converted to text, and the empty-string fallback applies only if
		// that text is empty.
		String version = !StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? VersionUtils.getVersionCode(this) + "" : "";
		final Map<String, String> param = new HashMap<String, String>();
		param.put("platform", "android");
		param.put("sub_type", "1");
		param.put("user_token", token);
		param.put("version", version);
		// The target user goes out as visitor_uid, and sub_type "1" is sent with it.
		param.put("visitor_uid", uid);
		// 发送关注请求
		HttpUtil.sendOkHttpPostRequest("https://app.example/index.php?c=visitor&m=add", param, new okhttp3.Callback() {
			@Override
			public void onResponse(Call call, final Response response) throws IOException {
				// The body is read once on the OkHttp worker thread. Parsing and the follow-up are
				// posted to the main thread because they touch views.
				final String responseData = response.body().string();
				KLog.d("ta人更多资料关注返回：" + responseData);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						FocusModel focusModel = GsonTools.getGson(responseData, FocusModel.class);
						// Status 1 or 3 counts as followed: isCare is set, setValue re-renders the
						// first tier with real values, and RESULT_OK is returned to the caller.
						// Any other status, or a null parse result, changes nothing and shows no
						// message.
						if (focusModel != null && (focusModel.getGz_status() == 1 || focusModel.getGz_status() == 3)) {
							ToastUtils.show(focusModel.getDesc());
							isCare = true;
							setValue();
							setResult(RESULT_OK);//关注成功后返回结果以便更新状态
						}
					}
				});
			}

			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ToastUtils.show("网络异常，请稍后重试");
					}
				});
			}
		});
	}

}
