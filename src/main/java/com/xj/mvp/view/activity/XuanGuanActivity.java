/*
 * Builds the user's villa screen: a profile header, room buttons that open room screens, and a pet
 * panel, each filled by a separate network response. initView reads the house uid and main id from
 * the launch intent, creates the dialogs and the PublicPresenter, and posts the scene-info
 * request. event registers this activity under five view interfaces so the presenter can call
 * back. initData starts two chains: the action list, and xuanguan followed by dyjcj. The shared
 * fields sceneInfoModel, data, floors and pet are filled by these callbacks in any order, so set2
 * is called from several of them and only draws the parts whose data has arrived.
 */
package com.xj.mvp.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.utils.GsonTools;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.ChongWu;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.socks.library.KLog;
import com.xj.activity.new20170106_v3.FamilyDetaiActvityV3;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.find.MyDynamicActivity;
import com.xj.model.SceneInfoModel;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjActionView;
import com.xj.mvp.view.IDyjCjView;
import com.xj.mvp.view.IDyjLingyangCwView;
import com.xj.mvp.view.IDyjWeiyangCwView;
import com.xj.mvp.view.IXuanGuanView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.Entity.GetIntegralEntity;
import com.xj.newMvp.Entity.HKTextInfoEntity;
import com.xj.newMvp.MyFollowActivity;
import com.xj.newMvp.dialog.GetIntegralDialog;
import com.xj.newMvp.dialog.VillaDialog;
import com.xj.newMvp.fragment.SceneListFragment;
import com.xj.newMvp.utils.GetIntegralReq;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.ui.PhotoWallActivity;
import com.xj.saikenew.newdemand.ui.villa.MusicWallActivity;
import com.xj.saikenew.newdemand.ui.villa.VideoWallActivity;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.wrapper.DyjActionWrapper;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.DyjLIngyangCwWrapper;
import com.xj.wrapper.DyjWeiyangWrapper;
import com.xj.wrapper.MyFamillyWaiWrapper_v3;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements all five view interfaces so one PublicPresenter can send every result back to this
 * activity.
 */
public class XuanGuanActivity extends BaseAppCompatActivityMvpLy implements
		IDyjWeiyangCwView,
		IDyjCjView,
		IDyjLingyangCwView,
		IXuanGuanView,
		IDyjActionView
{
	@Override public int getLayoutId() { return R.layout.layout_my_villa_head; }

	@Override public String getViewClassName() { return getClass().getName(); }

	/**
	 * Finishes the activity on any broadcast it receives; initView registers it for the "tohourse"
	 * action and onDestroy unregisters it.
	 */
	public class Receiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			finish();
		}
	}

	private Receiver receiver;

	/**
	 * Copied from the xuanguan response in setValue, together with havehouse below.
	 */
	private int havefamily = 0;

	private int havehouse = 0;

	/**
	 * Floor list sent as the "data0" extra to each room screen; setValue refills this same list
	 * object in place.
	 */
	private ArrayList<String> floors = new ArrayList<>();

	/**
	 * Last successful xuanguan response, kept by setValue.
	 */
	private MyFamillyWaiWrapper_v3 wrapper;

	/**
	 * TOPALY is the code given to the drawer fragment in initView, so only a result that comes
	 * back through that fragment with RESULT_OK earns points here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK && requestCode == TOPALY){
			new GetIntegralReq();
			// Asks for the points of type 5 for the fragment's current id and uid; on success a
			// points dialog of type "2" shows the returned entity.
			GetIntegralReq.getIntegral(activity, mNavigationDrawerFragment.id, mNavigationDrawerFragment.uid
				, 5, new GetIntegralReq.OnSuc() {
						@Override
						public void l(GetIntegralEntity entity) {
								new GetIntegralDialog.Builder(activity)
								.setType("2")
								.setData(entity)
								.create()
								.show();
						}
				});
		}
	}

	//更多操作
	@BindView(R.id.ll_person)
	LinearLayout llPerSon;
	//能量剩余可喂养层级
	@BindView(R.id.jiTv)
	TextView jiTv;
	//等级
	@BindView(R.id.lvTv)
	TextView lvTv;
	@BindView(R.id.iv_toisland)
	ImageView ivMountain;
	@BindView(R.id.titleTv)
	TextView titleTv;
	@BindView(R.id.cw_layout)
	AutoRelativeLayout cwLayout;
	@BindView(R.id.bt_ly)
	ImageView btLy;
	@BindView(R.id.lftuserLayout)
	AutoLinearLayout lftuserLayout;
	@BindView(R.id.lftuserImg)
	ImageView lftuserImg;
	@BindView(R.id.iv_left)
	ImageView ivLeft;
	@BindView(R.id.rtuserLayout)
	AutoLinearLayout rtuserLayout;
	@BindView(R.id.rtuserImg)
	ImageView rtuserImg;
	@BindView(R.id.cwImg)
	ImageView cwImg;
	@BindView(R.id.wo1)
	ImageView wo1;
	@BindView(R.id.wo2)
	ImageView wo2;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in initView, which must have run first or the receiver is
		// still null.
		unregisterReceiver(receiver);
	}

	/**
	 * Pet and scene data from a successful onDyjCjResult; wenhao and the pet dialog read it
	 * directly, and set2 skips the pet panel while it is null.
	 */
	private DyjCjWrapper data;
	/**
	 * Set by a successful onDyjActionView.
	 */
	private DyjActionWrapper actionData;

	/**
	 * Most room buttons follow one pattern: return at once if the scene response has not arrived,
	 * then open FamilyDetaiActvityV3 with floors as "data0", house_uid as "data1", a room index as
	 * "data2", main_id as "data3", and the decorate type of the roomlist entry at that same index.
	 * For example, dtBt uses index 0, zwBt 1, cfBt 2, ysBt 4, cwfBt 5 and kfBt 6.
	 */
	@OnClick({R.id.kfBt, R.id.dtBt, R.id.cfBt,R.id.zwBt,R.id.tv_villa_top_dt,R.id.tv_villa_top_fs,R.id.tv_villa_top_gz
		,R.id.ltsBt,R.id.cwfBt,R.id.ytBt,R.id.ylsBt,R.id.ysBt,R.id.bt_ly,R.id.btn_xunlian,R.id.iv_villa_icon,R.id.topBt,R.id.iv_mountain})
	void click(View view) {
		switch (view.getId()) {
			case R.id.iv_villa_icon:
				startActivity(new Intent(context, InfoDetailActivity.class));
				break;
			case R.id.kfBt:
				// Opens the room at index 6 only when CommonUtil.getHourse returns "1"; otherwise
				// it shows a prompt whose right button opens HousingMallActivity.
				if(CommonUtil.getHourse(activity).equals("1")){
					if(sceneInfoModel==null){
						return;
					}
					Intent intent = new Intent(context, FamilyDetaiActvityV3.class);
					intent.putStringArrayListExtra("data0",floors);

					intent.putExtra("data1",house_uid);
					intent.putExtra("data2",6);
					intent.putExtra("data3",main_id);
					// Reading index 6 needs a roomlist with at least seven entries.
					intent.putExtra("decorateType",sceneInfoModel.getData().getRoomlist().get(6).getDecorate_type());
					startActivity(intent);
					return;
				}
				showDialog.show("温馨提示", "先逛逛", "立即开通", "密友室只针对有别墅用户开通哦，是否立即开通？", new ShowDialog.OperOnClickListener() {
					@Override
					public void leftOnclick(String etContent) {
						showDialog.dismiss();
					}

					@Override
					public void rightOnclick(String doPraise) {
						PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
					}
				});
				break;
			case R.id.dtBt://大厅
				if(sceneInfoModel==null){
					return;
				}
				Intent  intent = new Intent(context, FamilyDetaiActvityV3.class);
				intent.putStringArrayListExtra("data0",floors);

				intent.putExtra("data1",house_uid);
				intent.putExtra("data2",0);
				intent.putExtra("data3",main_id);
				intent.putExtra("decorateType",sceneInfoModel.getData().getRoomlist().get(0).getDecorate_type());
				startActivity(intent);
				KLog.d("大厅 = data0 = floors = "+floors);
				KLog.d("大厅 = data1 = house_uid = "+house_uid);
				KLog.d("大厅 = data3 = main_id = "+main_id);


				break;
			case R.id.cfBt://厨房
				if(sceneInfoModel==null){
					return;
				}
				 intent = new Intent(context, FamilyDetaiActvityV3.class);
				intent.putStringArrayListExtra("data0",floors);

				intent.putExtra("data1",house_uid);
				intent.putExtra("data2",2);
				intent.putExtra("data3",main_id);
				intent.putExtra("decorateType",sceneInfoModel.getData().getRoomlist().get(2).getDecorate_type());
				startActivity(intent);
				KLog.d("厨房 = data0 = floors = "+floors);
				KLog.d("厨房 = data1 = house_uid = "+house_uid);
				KLog.d("厨房 = data3 = main_id = "+main_id);

				break;
			case R.id.zwBt:
				if(sceneInfoModel==null){
					return;
				}
				 intent = new Intent(context, FamilyDetaiActvityV3.class);
				intent.putStringArrayListExtra("data0",floors);

				intent.putExtra("data1",house_uid);
				intent.putExtra("data2",1);
				intent.putExtra("data3",main_id);
				intent.putExtra("decorateType",sceneInfoModel.getData().getRoomlist().get(1).getDecorate_type());
				startActivity(intent);
				break;
			// Uses the roomlist entry at index 3 but opens PhotoWallActivity, passing only the
			// decorate type and house_uid as "uid".
			case R.id.ytBt:
				if(sceneInfoModel==null){
					return;
				}
				 intent = new Intent(context, PhotoWallActivity.class);
				intent.putExtra("decorateType",sceneInfoModel.getData().getRoomlist().get(3).getDecorate_type());
				intent.putExtra("uid",house_uid);
				startActivity(intent);
				break;
			case R.id.ysBt:
				if(sceneInfoModel==null){
					return;
				}
				 intent = new Intent(context, FamilyDetaiActvityV3.class);
				intent.putStringArrayListExtra("data0",floors);

				intent.putExtra("data1",house_uid);
				intent.putExtra("data2",4);
				intent.putExtra("data3",main_id);
				intent.putExtra("decorateType",sceneInfoModel.getData().getRoomlist().get(4).getDecorate_type());
				startActivity(intent);
				break;
			// The video and music walls need no scene data and get no extras.
			case R.id.ylsBt:
				Intent intent1=new Intent(context, VideoWallActivity.class);
				startActivity(intent1);

				break;
			case R.id.ltsBt:
				Intent intent2=new Intent(context,MusicWallActivity.class);
				startActivity(intent2);
				break;
			case R.id.cwfBt:
				if(sceneInfoModel==null){
					return;
				}
				Intent intent3 = new Intent(context, FamilyDetaiActvityV3.class);
				intent3.putStringArrayListExtra("data0",floors);

				intent3.putExtra("data1",house_uid);
					intent3.putExtra("data2",5);
					intent3.putExtra("data3",main_id);
				intent3.putExtra("decorateType",sceneInfoModel.getData().getRoomlist().get(5).getDecorate_type());
				startActivity(intent3);
				break;
			case R.id.iv_tonz:
				// DyjHouseActivityV2 is started with a mode number: 1, 2 or 4, the same numbers
				// the feeding-failure dialog uses for toSM, toQS and toZH.
				PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class,1, house_uid,"1");
				break;
			case R.id.iv_mountain:
				PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class,2, house_uid,"1");

				break;
			case R.id.iv_toisland:
				PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class,4, house_uid,"1");

				break;
			case R.id.topBt:
				PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
				break;
			case R.id.cw_layout:
				// The pet dialog's callback feeds the pet through publicPresenter.weiyang(5,
				// house_uid), whose result comes back in onDyjWeiyangCwResult.
				petAttributeDialog.showD(pet, new PetAttributeDialog.CallBack() {
					@Override
					public void xunlian(View v, String cz_begin_time) {
						publicPresenter.weiyang(5,house_uid);

					}
				}, data.getOpen_scene_status(),true,"宠物喂养");
				break;
			case R.id.bt_ly:
				wenhao();
				break;
			case R.id.tv_villa_top_dt:
				if(sceneInfoModel==null){
					return;
				}
				// Opens the dynamics screen for the user uid taken from the scene response.
				PublicStartActivityOper.startActivity(context, MyDynamicActivity.class, sceneInfoModel.getData().getBase().getUseruid());
				break;
			case R.id.tv_villa_top_gz:
				PublicStartActivityOper.startActivity(context, MyFollowActivity.class);
				break;
			case R.id.tv_villa_top_fs:
				PublicStartActivityOper.startActivity(context, GuanzhuwoActivity.class);
				break;
			default:
				break;
		}
	}


	/**
	 * Returns a fixed "0" and scene type 5, unlike getHouse_uid below, which returns the uid from
	 * the launch intent.
	 */
	@Override
	public String gethouse_uid() {
		return "0";
	}

	@Override
	public int getscene_type() {
		return 5;
	}

	/**
	 * These three overrides do nothing here; loading runs through initData and the presenter
	 * callbacks instead.
	 */
	@Override public void refresh() {
	}

	@Override public void refreshByNet() {
	}

	@Override public void setValue() {
	}

	/**
	 * Runs before any response can arrive, so the dialogs and presenter that the callbacks use
	 * exist by then.
	 */
	@Override
	public void initView() {
		if (getIntent() != null) {
			// The incoming "data0" and "data1" extras are the house uid and main id, while the
			// outgoing "data0" sent to room screens is the floor list.
			house_uid = getIntent().getStringExtra("data0");
			main_id = getIntent().getStringExtra("data1");
		}
		dialog = new DyjCwLingyangShowDialog(context);
		petAttributeDialog = new PetAttributeDialog(context);
		publicPresenter = new PublicPresenter();

		IntentFilter intentFilter = new IntentFilter("tohourse");
		receiver = new Receiver();
		registerReceiver(receiver, intentFilter);

		showDialog();
		sendPersonalRequest();

		// The pet panel and the bt_ly button stay hidden; set2 hides them again after every
		// refresh.
		cwLayout.setVisibility(View.INVISIBLE);
		btLy.setVisibility(View.INVISIBLE);
		// Locking the drawer closed stops the user from swiping it open, while openRightLayout can
		// still open it from code.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

		// Expects the layout to contain a SceneListFragment with id navigation_drawer; the
		// fragment gets TOPALY so its results reach onActivityResult.
		mNavigationDrawerFragment =(SceneListFragment)
				getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
		mNavigationDrawerFragment.setCallback(TOPALY);
		mNavigationDrawerFragment.setDrawerLayout(drawerLayout);

		ivLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		// Parses the JSON string stored by CommonUtil.getBean into the text entity kept in
		// hkTextInfoEntity.
		hkTextInfoEntity = new Gson().fromJson(CommonUtil.
				getBean(activity),HKTextInfoEntity.class);
	}

	public HKTextInfoEntity hkTextInfoEntity;

	private SceneInfoModel sceneInfoModel;
	@BindView(R.id.iv_villa_top_no_bg)
	ImageView ivVillaTopNoBg;
	@BindView(R.id.iv_villa_bg)
	ImageView ivVillaBg;
	@BindView(R.id.tv_villa_top_gender)
	TextView tvVillaTopGender;
	@BindView(R.id.tv_villa_top_age)
	TextView tvVillaTopAge;
	@BindView(R.id.tv_villa_top_clevel)
	TextView tvVillaTopClevel;
	@BindView(R.id.tv_villa_top_hot)
	TextView tvVillaTopHot;
	@BindView(R.id.tv_villa_top_care)
	TextView tvVillaTopCare;
	@BindView(R.id.tv_villa_top_dynamic)
	TextView tvVillaTopDynamic;
	@BindView(R.id.tv_villa_top_charm)
	TextView tvVillaTopCharm;
	@BindView(R.id.iv_villa_top_sex)
	ImageView ivVillaTopSex;
	@BindView(R.id.tv_villa_name)
	TextView tvVillaName;

	@BindView(R.id.tv_villa_top_charm_name)
	TextView tvVillaTopCharmName;
	@BindView(R.id.tv_villa_nic)
	TextView tvVillaNic;
	@BindView(R.id.topBt)
	TextView topBt;
	@BindView(R.id.iv_mountain_bg)
	ImageView bgImg;
	@BindView(R.id.iv_villa_icon)
	ImageView ivVillaIcon;
	@BindView(R.id.star_img)
	ImageView starImg;

	 /**
	  * Toggles the right drawer: closes it when open, opens it otherwise.
	  */
	 public void openRightLayout() {
		 if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
			 drawerLayout.closeDrawer(Gravity.RIGHT);
		 } else {
			 drawerLayout.openDrawer(Gravity.RIGHT);
		 }
	 }

	private SceneListFragment mNavigationDrawerFragment;
	@BindView(R.id.drawerLayout)
	DrawerLayout drawerLayout;
	@BindView(R.id.activityTitle_tv)
	TextView mTitleTv;

	/**
	 * Shows the villa dialog only when CommonUtil.getNewHourse returns "1".
	 */
	private void showDialog() {
		if (CommonUtil.getNewHourse(activity).equals("1")){
			new VillaDialog().show(getSupportFragmentManager(),"");
		}
	}
	/**
	 * Posts the scene-info request with key "5" and sub_type "1"; the response is parsed on the UI
	 * thread, stored in sceneInfoModel, and then drawn by setData and set2.
	 */
	private void sendPersonalRequest() {
		//设置用户,和app版本号
		String userToken = AppUserHelp.getAppManager().getToken();
		int version1 = VersionUtils.getVersionCode(this);
		String version = "";
		// An int concatenated with "" is never empty, so version always holds the code; a version
		// code of 42 sends "42".
		if (!StringUtil.isEmpty("" + version1)) {
			version += VersionUtils.getVersionCode(this);
		}
		KLog.d("当前version =" + version);
		Map<String, String> params = new HashMap<>();
		params.put("version", version);
		params.put("user_token", userToken);
		params.put("platform", "android");
		params.put("sub_type", "1");
		params.put("key", "5");
		String url = "https://app.example/index.php?c=scene&m=getsceneinfo";
		HttpUtil.sendOkHttpPostRequest(url, params, new Callback() {
			// A failed request is ignored, which leaves sceneInfoModel null and the room buttons
			// inert.
			@Override
			public void onFailure(Call call, IOException e) {
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// OkHttp calls back on a background thread, so the body is read here and the views
				// are only touched inside runOnUiThread.
				final String responseData = response.body().string();
				KLog.d("返回测试：" + responseData);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SceneInfoModel sceneModel = GsonTools.getGson(responseData, SceneInfoModel.class);
						// A response that cannot be parsed, or has no data part, is dropped
						// without changing sceneInfoModel.
						if (sceneModel == null || sceneModel.getData() == null) {
							return;
						}
						// Stored before set2 runs, because set2 reads sceneInfoModel for the left
						// and right head images.
						sceneInfoModel = sceneModel;

						setData(sceneModel);
						set2();

					}
				});
			}
		});
	}

	ActionView av;

	/**
	 * Draws the header from the scene response: a circle-cropped avatar with a 1000 ms cross-fade,
	 * a cover image that falls back to grzl_banner, and profile counts as text.
	 */
	private void setData(SceneInfoModel sceneModel) {
		Glide.with(MyApplication.getContext()).load(sceneModel.getData().getBase().getUserurl()).
				bitmapTransform(new GlideCircleTransform(this)).
				crossFade(1000).
				into(ivVillaIcon);
		Glide.with(MyApplication.getContext()).load(sceneModel.getData().getBase().getCoverurl())
				.error(R.drawable.grzl_banner)
				.into(ivVillaBg);
		Glide.with(MyApplication.getContext()).load(sceneModel.getData().getRight_url()).into(wo1);

		tvVillaName.setText(sceneModel.getData().getBase().getUsermemberid() + "");
		tvVillaNic.setText(sceneModel.getData().getBase().getUserusername());
		GetUserMedalUtil gmedal = new GetUserMedalUtil();
		GetUserMedalUtil.UserMedalDta Dta = new GetUserMedalUtil.UserMedalDta();
		// The medal image and name come from the user's clevel and gender together.
		Dta = gmedal.getMedal(sceneModel.getData().getBase().getClevel(), sceneModel.getData().getBase().getUsergender() + "");
		ivVillaTopNoBg.setImageResource(Dta.getRes());
		tvVillaTopGender.setText(Dta.getMedalName());
		tvVillaTopClevel.setText(sceneModel.getData().getBase().getClevel() + "");
		tvVillaTopHot.setText(sceneModel.getData().getBase().getCare() + "");
		tvVillaTopCare.setText(sceneModel.getData().getBase().getMycare() + "");
		tvVillaTopDynamic.setText(sceneModel.getData().getBase().getDynamic() + "");
		tvVillaTopCharm.setText(sceneModel.getData().getBase().getCharm() + "");
		// Gender "1" picks the man icon; any other value, null included, picks the woman icon, and
		// the label is the same either way.
		if ("1".equals(sceneModel.getData().getBase().getUsergender())) {
			tvVillaTopCharmName.setText("幸福指数");
			ivVillaTopSex.setImageResource(R.drawable.icon_man);
		} else {
			tvVillaTopCharmName.setText("幸福指数");
			ivVillaTopSex.setImageResource(R.drawable.icon_woman);
		}
		tvVillaTopAge.setText(sceneModel.getData().getBase().getUserage() + "");
		// House grades 0 to 7 load the scene background and pick star_0 to star_7; grade 0 labels
		// topBt "开通" (open), grades 1 to 7 "升级" (upgrade). Grade 3, for example, shows star_3 with
		// "升级", and any other grade leaves background, star and label unchanged.
		switch (sceneModel.getData().getBase().getHouseinfo().getHouse_grade()) {
			case 0:
				imageLoader.displayImage(sceneModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
				starImg.setImageResource(R.drawable.star_0);
				topBt.setText("开通");
				break;
			case 1:
				imageLoader.displayImage(sceneModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
				starImg.setImageResource(R.drawable.star_1);
				topBt.setText("升级");
				break;
			case 2:
				imageLoader.displayImage(sceneModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
				starImg.setImageResource(R.drawable.star_2);
				topBt.setText("升级");
				break;
			case 3:
				imageLoader.displayImage(sceneModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
				starImg.setImageResource(R.drawable.star_3);
				topBt.setText("升级");
				break;
			case 4:
				imageLoader.displayImage(sceneModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
				starImg.setImageResource(R.drawable.star_4);
				topBt.setText("升级");
				break;
			case 5:
				imageLoader.displayImage(sceneModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
				starImg.setImageResource(R.drawable.star_5);
				topBt.setText("升级");
				break;
			case 6:
				imageLoader.displayImage(sceneModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
				starImg.setImageResource(R.drawable.star_6);
				topBt.setText("升级");
				break;
			case 7:
				imageLoader.displayImage(sceneModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
				starImg.setImageResource(R.drawable.star_7);
				topBt.setText("升级");
				break;
			default:
				break;
		}
	}


	@Override
	public void event() {
		// Each interface is registered separately so the presenter can find this activity for each
		// kind of result.
		publicPresenter.addIView(IDyjActionView.class, this);
		publicPresenter.addIView(IDyjWeiyangCwView.class, this);
		publicPresenter.addIView(IDyjCjView.class, this);
		publicPresenter.addIView(IDyjLingyangCwView.class, this);
		publicPresenter.addIView(IXuanGuanView.class, this);
	}

	@Override
	public void initData() {
		setListLoading(true);
		publicPresenter.getCJActionList();
		publicPresenter.getXuanguan();
	}

	/**
	 * The right button adopts the pet type at the selected position, passing 1 when the dialog is
	 * in reselect mode and 0 otherwise.
	 */
	private void wenhao() {

		dialog.show(data.getPetlist(), data.getPay_num(), new DyjCwLingyangShowDialog.OperOnClickListener() {
			@Override
			public void rightOnclick(int position) {
				if (dialog.isChongxuan()) {
					publicPresenter.lingyang(data.getPetlist().get(position).getPet_type(), 1);
				} else {
					publicPresenter.lingyang(data.getPetlist().get(position).getPet_type(), 0);

				}

			}

			@Override
			public void leftOnclick() {
				if (dialog.isChongxuan()) {
					// In reselect mode a new index in 0..2 is picked at once. Otherwise the user
					// first confirms the pay_num cost, then gets an index within petlist.
					dialog.setCk(random.nextInt(3));
				} else {
					showDialog.show("重选宠物需要" + data.getPay_num() + "颗愿望树，是否要重选？", new ShowDialog.OperOnClickListener() {
						@Override
						public void rightOnclick(String etContent) {
							// Picks a position in 0 to petlist size minus 1; for an empty petlist
							// Random.nextInt(0) throws IllegalArgumentException.
							dialog.setCk(random.nextInt(data.getPetlist().size()));
						}

						@Override
						public void leftOnclick(String doPraise) {
						}
					});
				}

			}
		});
	}

	/**
	 * Both dialogs are created in initView; the adoption dialog is reused by every wenhao call.
	 */
	DyjCwLingyangShowDialog dialog;
	PetAttributeDialog petAttributeDialog;
	private ChongWu pet;
	/**
	 * Called after the scene response, the dyjcj result and the action result; the pet and gender
	 * part runs only once data is set, and the head images only when sceneInfoModel is set as
	 * well.
	 */
	private void set2() {
		if (null != data) {
			llPerSon.setVisibility(View.VISIBLE);
			pet = data.getUserpet();
			// The pet image and labels are drawn only when the response has a pet and have_pet is
			// 1.
			if (null != pet && data.getHave_pet() == 1) {
				imageLoader.displayImage(pet.getPet_img(), cwImg, ImageOptions.petOptions);
				setPetPr();
			}
			wo2.setVisibility(View.VISIBLE);
			// Gender 1 shows the male image and any other value the female one; when scene data is
			// present, right_url below then replaces it.
			if (data.getGender() == 1) {
				rtuserImg.setImageResource(R.mipmap.dyj_nan);
			} else {
				rtuserImg.setImageResource(R.mipmap.dyj_nv);
			}
		// Uses sceneInfoModel from the scene request once that request has completed.
		if (sceneInfoModel != null) {
			imageLoader.displayImage(sceneInfoModel.getData().getLeft_url(), ivLeft, ImageOptions.options_head);
			imageLoader.displayImage(sceneInfoModel.getData().getRight_url(), rtuserImg, ImageOptions.options_head);
		}
		}


		cwLayout.setVisibility(View.INVISIBLE);
		btLy.setVisibility(View.INVISIBLE);
	}

	/**
	 * Draws the pet fields: with allow_feed_num 3 the label reads "宠物喂养(3)" on the normal
	 * background, and with 0 it switches to the gray background.
	 */
	private void setPetPr() {
		jiTv.setText("宠物喂养(" + pet.getAllow_feed_num() + ")");
		petAttributeDialog.setChongWu(pet);
		lvTv.setText("Lv" + pet.getPet_grade());
		imageLoader.displayImage(data.getUserpet().getPet_img(), cwImg, ImageOptions.petOptions);
		if (pet.getAllow_feed_num() == 0) {
			jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg_gray);
		} else {
			jiTv.setBackgroundResource(R.drawable.pet_atr_smxl_bg);
		}
	}


	@Override
	public void showLoading(String msg) {
		// The false argument is passed to the base showProgressDialog; onDyj...Result callbacks
		// dismiss the dialog.
		showProgressDialog(context, msg, false);
	}

	@Override
	public void onDyjLingyangCwResult(DyjLIngyangCwWrapper data) {
		dismissProgressDialog();
		if (!data.isError()) {
			if (data.getStatus() != 10000) {
				PublicShowDiglogFactory.codeBackResultOper(data.getStatus(), null, context);

			} else {
				ToastUtils.CenterToast(data.getDesc(), 1, 2);
				initData();
			}
		}
	}

	@Override
	public void onDyjWeiyangCwResult(DyjWeiyangWrapper data) {
		dismissProgressDialog();
		if (!data.isError()) {
			if (data.getStatus() != 10000) {
				petAttributeDialog.setDismiss();
				showDialog.show(data.getDesc(), pet,
						new ShowDialog.ToActivity() {
							@Override
							public void toQS() {
								PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class,2, house_uid,"1");
							}

							@Override
							public void toSM() {
								PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class,1, house_uid,"1");

							}

							@Override
							public void toZH() {
								PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class,4, house_uid,"1");

							}

							@Override
							public void toWY() {

							}
						});
			} else {
				ToastUtils.CenterToast(data.getDesc(), 1, 2);
				pet = data.getUserpet();
				// Keeps data.userpet in step with pet so that a later set2 call shows the fed pet,
				// not the one from before feeding.
				this.data.setUserpet(pet);
				setPetPr();
			}

		}
	}



	@Override public void showWarning(int state, String msg) {
		// The state code is ignored; only the message is shown.
		showDialog.show(msg);
	}

	/**
	 * Set from the "data0" and "data1" launch extras; null when the intent lacks them.
	 */
	private String house_uid;
	private String main_id;

	@Override public String getHouse_uid() {
		return house_uid;
	}

	@Override public String getMain_id() {
		return main_id;
	}

	@Override public void onDyjCjResult(DyjCjWrapper data) {
		// Clears the loading state that initData set, ending the xuanguan then dyjcj chain whether
		// or not the request succeeded.
		setListLoading(false);
		if (!data.isError()) {
			if (data.getStatus() != 10000) {
				showDialog.show(data.getDesc());
			} else {
				this.data = data;
				set2();
			}
		}
	}

	@Override public void getXuanGuanResult(MyFamillyWaiWrapper_v3 wrapper) {
		// Loading is cleared here only on error or a status other than 10000; on success it stays
		// on until onDyjCjResult, because dyjcj is requested next.
		if (wrapper.isError()) {
			setListLoading(false);
		} else {
			if (wrapper.getStatus() != 10000) {
				setListLoading(false);
				ToastUtils.show(wrapper.getDesc());
			} else {
				setValue(wrapper);
				publicPresenter.getdyjcj();
			}

		}
	}

	@Override
	public void onDyjActionView(DyjActionWrapper data) {
		// Unlike the other callbacks, this one does not touch the loading state.
		if (!data.isError()) {
			if (data.getStatus() != 10000) {
				showDialog.show(data.getDesc());
			} else {
				actionData = data;
				set2();
			}
		}
	}

	/**
	 * Floors are replaced only when the response has them, so a response without floors keeps the
	 * previous list.
	 */
	private void setValue(MyFamillyWaiWrapper_v3 wrapper) {
		this.wrapper = wrapper;
		havefamily = wrapper.getHavefamily();
		havehouse = wrapper.getHavehouse();
		if(wrapper.getFloors()!=null){
			floors.clear();
			floors.addAll(wrapper.getFloors());
			KLog.d("wrapper.getFloors() = "+wrapper.getFloors());
		}
		mTitleTv.setText("我的别墅");
		titleTv.setText(wrapper.getHouse_name());
		// Used only until the scene info arrives, because setData sets the grade-based text.
		if (sceneInfoModel == null) {
			topBt.setText("升级");
		}
	}

	/**
	 * Request code shared by the drawer fragment's callback and onActivityResult.
	 */
	int TOPALY = 10021;

	/**
	 * Picks the new pet position when the user reselects in wenhao.
	 */
	Random random = new Random();

}
