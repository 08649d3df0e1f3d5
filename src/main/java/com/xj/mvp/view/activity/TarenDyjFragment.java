/*
 * Shows another user's page as tap targets laid over a background image. The user id comes from
 * the fragment arguments, and a shared PublicPresenter loads the page data. onDyjResult keeps that
 * data and setValue fills the header, the like count, the follow label and the pet entry from it.
 * The fragment registers itself under three view interfaces, so main, follow and like results all
 * come back here. Once the background image is measured, setView places the targets at fixed
 * fractions of its size. Follow and like taps change the screen at once, and the result callbacks
 * undo the change on failure.
 */
package com.xj.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.new20170106_v3.TaFamillyWai_v3;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjMainView;
import com.xj.mvp.view.IGuanzhuView;
import com.xj.mvp.view.IZanView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.DyjMainWrapper;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.xj.wrapper.ZanWrapper;

import butterknife.Bind;
import butterknife.OnClick;
import io.rong.eventbus.EventBus;

/**
 * 描述：别人的动一动
 *
 */

public class TarenDyjFragment extends BaseFragmentMvpLy implements IDyjMainView,IGuanzhuView,IZanView {

	public TarenDyjFragment() {
	}


	/**
	 * Holds the page data from the last result with status 10000 and stays null until one arrives,
	 * which is why the like, follow and house handlers check it first. guanOpser and zanOper also
	 * write the follow and like state back into it.
	 */
	private DyjMainWrapper data;
	/**
	 * Single-user header, shown when the relation value in data is anything but 2. user_layout2 is
	 * the two-user header, shown when it is 2.
	 */
	@Bind(R.id.user_layout1)
	LinearLayout user_layout1;
	@Bind(R.id.user_layout2)
	LinearLayout user_layout2;
	@Bind(R.id.feimiyou_head)
	ImageView feimiyouHead;
	@Bind(R.id.feimiyou_userneme_tv)
	TextView feimiyouUsernemeTv;
	@Bind(R.id.feimiyou_menpai_tv)
	TextView feimiyouMenpaiTv;
	@Bind(R.id.feimiyou_jiejiao)
	TextView feimiyouJiejiao;
	@Bind(R.id.feimiyou_guanzhu)
	TextView feimiyouGuanzhu;
	@Bind(R.id.miyou_head1)
	ImageView miyouHead1;
	@Bind(R.id.miyou_name1)
	TextView miyouName1;
	@Bind(R.id.miyou_head2)
	ImageView miyouHead2;
	@Bind(R.id.miyou_name2)
	TextView miyouName2;

	/**
	 * Background image whose measured height drives every vertical position in setView. Its layout
	 * listener is added in event and removed in onDestroyView.
	 */
	@Bind(R.id.img)
	ImageView img;
	/**
	 * Each tb_* image has a matching ljcm_* label below it, and both members of a pair open the
	 * same entry. setView sizes and places both.
	 */
	@Bind(R.id.tb_bs)
	ImageView tbBs;
	@Bind(R.id.tb_zys)
	ImageView tbZys;
	@Bind(R.id.tb_cjfjd)
	ImageView tbCjfjd;
	@Bind(R.id.tb_hd)
	ImageView tbHd;
	@Bind(R.id.tb_nz)
	ImageView tb_nz;
	@Bind(R.id.ljcm_bs)
	ImageView ljcmBs;
	@Bind(R.id.ljcm_zys)
	ImageView ljcmZys;
	@Bind(R.id.ljcm_cfjd)
	ImageView ljcmCfjd;
	@Bind(R.id.ljcm_hd)
	ImageView ljcmHd;
	@Bind(R.id.ljcm_nz)
	ImageView ljcmNz;
	/**
	 * Opens the pet attribute dialog. setValue hides it unless the data's have_pet value is 1.
	 */
	@Bind(R.id.atr_layout)
	View atr_layout;


	PetAttributeDialog petAttributeDialog;//属性兑换
	/**
	 * Like button. zanTv shows the count and zanimg switches between the liked and not-liked
	 * drawables.
	 */
	@Bind(R.id.zan_layout)
	LinearLayout zanLayout;
	@Bind(R.id.zan_tv)
	TextView zanTv;
	@Bind(R.id.zanimg)
	ImageView zanimg;

	/**
	 * The right figure shows the signed-in user's gender and the left figure shows the viewed
	 * user's gender.
	 */
	@Bind(R.id.rtuser_layout)
	View rtuser_layout;
	@Bind(R.id.rtuser_img)
	ImageView rtuserImg;
	@Bind(R.id.lftuser_img)
	ImageView lftuserImg;
	@Bind(R.id.lftuser_layout)
	View lftuser_layout;
	@Bind(R.id.fragment_layout)
	View fragment_layout;

	// 圆角头像，非密友 30dp / 密友 25dp
	protected DisplayImageOptions options_head1 = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
			.showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(30.0f)))
			.bitmapConfig(Bitmap.Config.RGB_565).build();
	protected DisplayImageOptions options_head2 = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
			.showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0f)))
			.bitmapConfig(Bitmap.Config.RGB_565).build();

	/**
	 * Reads the screen width once for setView's horizontal fractions. It also creates the
	 * presenter that event registers with, so it has to run before event and initData.
	 */
	@Override
	public void initView() {
		windowWidth= PhoneUtils.getWindowsWidth(activity);

		petAttributeDialog = new PetAttributeDialog(context);
		publicPresenter=new PublicPresenter();
	}
	@Override
	public void onAttach(Context activity) {
		// The viewed user's id is read from the argument key "data" + 0, that is "data0". It keys
		// every request and every result filter below.
		super.onAttach(activity);
		uid = getArguments().getString("data" + 0);
		Logger.LOG("TAG_LOG", uid);
	}

	/**
	 * Stays zero until initView runs, and every horizontal size and margin in setView is a
	 * fraction of it.
	 */
	private int windowWidth=0;
	// 按屏幕宽度和背景图高度的比例摆放各个入口
	private void setView(){
		// Example with a 1000 px screen and a 2000 px image: tbBs gets width (int)387.04=387,
		// height (int)329.17=329, left margin (int)316.67=316 and top margin (int)744.79=744. The
		// casts truncate, so results round down.
		Logger.LOG("TAG_LOG", imageHeight + "");
		FrameLayout.LayoutParams lp;
		lp = (FrameLayout.LayoutParams) tbBs.getLayoutParams();
		lp.width =(int)(windowWidth * 0.38703704f);
		lp.height=(int)(imageHeight*0.16458334f);
		lp.leftMargin=(int)(windowWidth * 0.31666666f);
		lp.topMargin	=(int)(imageHeight*0.37239584f);
		tbBs.setLayoutParams(lp);
		lp = (FrameLayout.LayoutParams) tbZys.getLayoutParams();
		lp.width =(int)(windowWidth * 0.40462962f);
		lp.height=(int)(imageHeight*0.16822916f);
		// tbZys, tbCjfjd and ljcmCfjd get no leftMargin here, so they keep whatever left margin
		// their layout params already hold.
		lp.topMargin	=(int)(imageHeight*0.21614583f);
		tbZys.setLayoutParams(lp);
		lp = (FrameLayout.LayoutParams) tbCjfjd.getLayoutParams();
		lp.width =(int)(windowWidth * 0.26666668f);
		lp.height=(int)(imageHeight*0.13020833f);
		lp.topMargin	=(int)(imageHeight*0.27604166f);
		tbCjfjd.setLayoutParams(lp);
		lp = (FrameLayout.LayoutParams) tbHd.getLayoutParams();
		lp.width =(int)(windowWidth * 0.3472222f);
		lp.height=(int)(imageHeight*0.18802084f);
		lp.leftMargin=(int)(windowWidth * 0.62222224f);
		lp.topMargin	=(int)(imageHeight*0.659375f);
		tbHd.setLayoutParams(lp);
		lp = (FrameLayout.LayoutParams) tb_nz.getLayoutParams();
		lp.width =(int)(windowWidth * 0.17314816f);
		lp.height=(int)(imageHeight*0.09322917f);
		lp.leftMargin=(int)(windowWidth * 0f);
		lp.topMargin	=(int)(imageHeight*0.5072917f);
		tb_nz.setLayoutParams(lp);

		// All five ljcm_* labels share one size, about 21% of the screen width by about 5% of the
		// image height, and differ only in position.
		lp = (FrameLayout.LayoutParams) ljcmBs.getLayoutParams();
		lp.width =(int)(windowWidth * 0.21296297f);
		lp.height=(int)(imageHeight*0.052083332f);
		lp.leftMargin=(int)(windowWidth * 0.41203704f);
		lp.topMargin	=(int)(imageHeight*0.5104167f);
		ljcmBs.setLayoutParams(lp);
		lp = (FrameLayout.LayoutParams) ljcmZys.getLayoutParams();
		lp.width =(int)(windowWidth * 0.21296297f);
		lp.height=(int)(imageHeight*0.052083332f);
		lp.leftMargin=(int)(windowWidth * 0.1574074f);
		lp.topMargin	=(int)(imageHeight*0.33333334f);
		ljcmZys.setLayoutParams(lp);
		lp = (FrameLayout.LayoutParams) ljcmCfjd.getLayoutParams();
		lp.width =(int)(windowWidth * 0.21296297f);
		lp.height=(int)(imageHeight*0.052083332f);
		lp.topMargin	=(int)(imageHeight*0.38802084f);
		ljcmCfjd.setLayoutParams(lp);
		lp = (FrameLayout.LayoutParams) ljcmHd.getLayoutParams();
		lp.width =(int)(windowWidth * 0.21296297f);
		lp.height=(int)(imageHeight*0.052083332f);
		lp.leftMargin=(int)(windowWidth * 0.7037037f);
		lp.topMargin	=(int)(imageHeight*0.6927083f);
		ljcmHd.setLayoutParams(lp);
		lp = (FrameLayout.LayoutParams) ljcmNz.getLayoutParams();
		lp.width =(int)(windowWidth * 0.21296297f);
		lp.height=(int)(imageHeight*0.052083332f);
		lp.leftMargin=(int)(windowWidth * 0.027777778f);
		lp.topMargin	=(int)(imageHeight*0.59375f);
		ljcmNz.setLayoutParams(lp);

		// atr_layout and the two user figures only get margins here, and their sizes are left
		// unchanged.
		lp = (FrameLayout.LayoutParams) atr_layout.getLayoutParams();
		lp.leftMargin=(int)(windowWidth * 0.2777778f);
		lp.topMargin	=(int)(imageHeight*0.625f);
		atr_layout.setLayoutParams(lp);


		// Both figures use the same top fraction, so they line up across the screen.
		lp	 = (FrameLayout.LayoutParams) rtuser_layout.getLayoutParams();
		lp.leftMargin=(int)(windowWidth * 0.6944444f);
		lp.topMargin=(int)(imageHeight* 0.41145834f);
		rtuser_layout.setLayoutParams(lp);
		lp	 = (FrameLayout.LayoutParams) lftuser_layout.getLayoutParams();
		lp.leftMargin=(int)(windowWidth * 0.18518518f);
		lp.topMargin=(int)(imageHeight* 0.41145834f);
		lftuser_layout.setLayoutParams(lp);
	}

	@Override
	public void event() {
		// Registering under all three interfaces routes main, follow and like results to the
		// matching callbacks in this fragment.
		publicPresenter.addIView(IDyjMainView.class, this);
		publicPresenter.addIView(IGuanzhuView.class, this);
		publicPresenter.addIView(IZanView.class, this);
		img.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener=new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// The listener fires on every layout pass, but setView runs only when the
						// height differs from the one last applied. Without this check, each
						// setLayoutParams call would request another layout and setView would run
						// again. Example: the first pass at 2000 px differs from 0, so setView
						// runs. Later passes at 2000 px are skipped.
						lastImageHeight = img.getHeight();
						if (lastImageHeight!=imageHeight) {
							imageHeight = img.getHeight();
							setView();
						}
					}
				});
	}

	/**
	 * Holds the height last passed to setView, and 0 means it has not run. A measured height of 0
	 * equals this start value, so it never triggers setView.
	 */
	private int imageHeight=0;
	/**
	 * The -1 start value is overwritten before its first comparison.
	 */
	private int lastImageHeight=-1;
	@OnClick({R.id.tb_zzb, R.id.tb_bs, R.id.tb_zys, R.id.tb_cjfjd, R.id.tb_hd, R.id.tb_nz, R.id.ljcm_bs, R.id.ljcm_zys, R.id.ljcm_cfjd, R.id.ljcm_hd, R.id.ljcm_nz, R.id.atr_layout, R.id.feimiyou_head, R.id.miyou_head1,R.id.feimiyou_guanzhu,R.id.zan_layout,R.id.feimiyou_jiejiao})
	void click(View v) {
		// Both head views open the detail screen for uid. House targets go through operHouse with
		// a type code, and each tb_/ljcm_ pair sends the same code.
		switch (v.getId()) {
			case R.id.miyou_head1:
			case R.id.feimiyou_head: {
				Intent intent = new Intent(context, TarenDetailActivity.class);
				intent.putExtra("data", uid);
				startActivity(intent);
				break;
			}
			case R.id.atr_layout:
				petAttributeDialog.showDw(data.getUserpet(),0);
				break;
			case R.id.feimiyou_jiejiao: {
				Intent intent = new Intent(context, FamilyRequestActivity.class);
				intent.putExtra("data", uid);
				startActivity(intent);
				break;
			}
			// The label switches to followed before the reply arrives. onguanzhuResult reverts it
			// on an error or a status other than 10000.
			case R.id.feimiyou_guanzhu:
				publicPresenter.guanzhuoper(uid);
				guanOpser(true);
				break;
			case R.id.zan_layout:
				// A like is sent only when not already liked. The count and icon are bumped before
				// the request, and onZanResult rolls them back if the like fails.
				if (data==null){
					ToastUtils.show("数据异常,请重新进入该页");
				}else if (data.getIszan()!=1){
					zanOper(true);
					zan();
				}
				break;

			case R.id.tb_zzb:
				Logger.LOG("TAG_LOG", "3");
				operHouse(3);
				break;
			case R.id.tb_bs:
			case R.id.ljcm_bs:
				Logger.LOG("TAG_LOG", "1");
				operHouse(1);
				break;
			case R.id.tb_zys:
			case R.id.ljcm_zys:
				Logger.LOG("TAG_LOG", "4");
				operHouse(4);
				break;
			case R.id.tb_cjfjd:
			case R.id.ljcm_cfjd:
				Logger.LOG("TAG_LOG", "5");
				operHouse(5);
				break;
			case R.id.tb_hd:
			case R.id.ljcm_hd:
				Logger.LOG("TAG_LOG", "7");
				operHouse(7);
				break;
			case R.id.tb_nz:
			case R.id.ljcm_nz:
				Logger.LOG("TAG_LOG", "6");
				operHouse(6);
				break;
		}

	}



	/**
	 * Runs only once data has loaded, and otherwise shows a dialog asking the user to re-enter the
	 * page. Codes 4, 6 and 7 open DyjHouseActivity for the loaded house uid with int arguments 2,
	 * 1 and 4. Code 1 opens TaFamillyWai_v3 for uid, and code 5 opens a web page carrying the
	 * signed-in user's token.
	 */
	void operHouse(int type){
		if (data==null){
			PublicShowDiglogFactory.showLogicalProcessingDialog(292, context, "数据未下载成功,请尝试重新进入该页面或点击底部首页按钮");
		}else {
			switch (type) {
				case 3:
					break;
				case 1:
					PublicStartActivityOper.startActivity(context,
							TaFamillyWai_v3.class, uid, "0");
					break;
				case 4:
					PublicStartActivityOper.startActivity(context,
							DyjHouseActivity.class, 2, data.getHouse_uid());
					break;
				case 5:
					PublicStartActivityOper.startActivity(context,
							PublicInfoWebActivity.class, "https://shop.example/index.php?c=wap_index&user_token="+ AppUserHelp.getInstance().getToken()+ "&cm=android", "愿望森林");
					break;
				case 6:
					PublicStartActivityOper.startActivity(context,
							DyjHouseActivity.class, 1, data.getHouse_uid());
					break;
				case 7:
					PublicStartActivityOper.startActivity(context,
							DyjHouseActivity.class, 4, data.getHouse_uid());
					break;
				case 2:
					PublicStartActivityOper.startActivity(context,
							DyjPhbActivity.class);
					break;
			}
		}
	}

	@Override
	public void initData() {
		// Shows the loading state and requests the page. The reply arrives in onDyjResult, which
		// clears that state.
		setListLoading(true);

		publicPresenter.dyjmain();
	}

	@Override
	public void setValue() {
		// Caches the viewed user's name and image under uid. Relation 2 shows both users' heads
		// and names, and any other value shows one head with the nickname, gender and house
		// number.
		if (data!=null) {
			UserCacheTableOper.save(uid,data.getUser_name(), data.getImage_url());
			if (data.getGuanxi()==2){
				user_layout2.setVisibility(View.VISIBLE);
				user_layout1.setVisibility(View.GONE);
				imageLoader.displayImage(data.getImage_url(), miyouHead1, options_head2);
				imageLoader.displayImage(AppUserHelp.getAppManager().getUserInfo().getImage_url(), miyouHead2, options_head2);
				miyouName1.setText(data.getUser_name());
				miyouName2.setText(AppUserHelp.getAppManager().getUserInfo().getUser_name());
			}else {
				user_layout2.setVisibility(View.GONE);
				user_layout1.setVisibility(View.VISIBLE);
				imageLoader.displayImage(data.getImage_url(), feimiyouHead, options_head1);
				feimiyouUsernemeTv.setText("昵称:" + data.getUser_name() + "(" + data.getGender_name() + ")");
				// The text is "昵称:" + name + "(" + gender + ")". With a three-letter name this
				// passes start 1+3+3=7 and end 3+3+2=8. Index 7 is the first character of the
				// gender, just after "(".
				TextUtils.setTextColor(feimiyouUsernemeTv, 1 + 3 + data.getUser_name().length(), 3 + data.getUser_name().length()+2);
				feimiyouMenpaiTv.setText("门牌号:" + data.getMember_id());
				// Starts at index 4, just past the four-character "门牌号:" prefix, and runs to the
				// end of the text.
				TextUtils.setTextColor(feimiyouMenpaiTv,4, feimiyouMenpaiTv.getText().length());
			}
			// The count, icon and follow label are read from data, so they keep any change already
			// stored there by zanOper or guanOpser.
			zanTv.setText(data.getZans()+"");
			if (data.getIszan()==1){
				zanimg.setImageResource(R.drawable.xnjt_z2);
			}else {
				zanimg.setImageResource(R.drawable.xnjt_z);
			}
			if (data.getIsguanzhu()==1){
				guanOpser(true);
			}else {
				guanOpser(false);
			}
			// Gender 1 selects dyj_nan and any other value selects dyj_nv. The same rule applies
			// to the viewed user on the left and the signed-in user on the right.
			if (data.getGender()==1){
				lftuserImg.setImageResource(R.mipmap.dyj_nan);
			}else {
				lftuserImg.setImageResource(R.mipmap.dyj_nv);
			}
			if (AppUserHelp.getInstance().getUserInfo().getGender()==1){
				rtuserImg.setImageResource(R.mipmap.dyj_nan);
			}else {
				rtuserImg.setImageResource(R.mipmap.dyj_nv);
			}
		}
		if (data.getHave_pet()==1){
			atr_layout.setVisibility(View.VISIBLE);
		}else {
			atr_layout.setVisibility(View.GONE);
		}
	}

	@Override
	public void refresh() {
		// Sends the same request as initData.
		setListLoading(true);
		publicPresenter.dyjmain();
	}

	/**
	 * Stays empty until onAttach replaces it with the id from the arguments.
	 */
	private String uid = "";

	@Override
	public String gethouse_uid() {
		return uid;
	}
	private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

	@Override
	public void onDyjResult(DyjMainWrapper r) {
		Logger.LOG("TAG_LOG", "onDyjResult" + r.getStatus());
		// Loading states are cleared before the outcome is checked, so they also end on errors.
		// Only a status of 10000 replaces data, so a failed reload leaves the previous values on
		// screen. Any other status goes to the shared status handler.
		setListLoading(false);
		dismissInitLoading();
		if (r.isError()) {
			ToastUtils.show(r.getMyError().getErrorInfo());
		} else {
			if (r.getStatus() != 10000) {
				PublicShowDiglogFactory.codeBackResultOper(r.getStatus(), r.getDesc(), context);
			} else {
				this.data = r;
				CommonUtil.saveSex(getActivity(), r.getGender_name());
				setValue();
			}
		}
	}



	@Override
	public String getViewClassName() {
		return this.getClass().getName();
	}

	@Override
	public void showWarning(int type, String msg) {
		// Ignores type and shows only msg.
		showDialog.show(msg);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.LOG("TAG_LOG", "onDestroy");
	}

	@Override
	public void onDestroyView() {
		EventBus.getDefault().unregister(this);

		// Removing the listener before the superclass call stops it from running setView on a view
		// that is going away.
		img.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
		super.onDestroyView();

	}

	//---------关注---------------

	@Override
	public void onguanzhuResult(WoguanzhuGzWrapper r) {
		// Closes the progress dialog for every reply, then ignores results whose uid is not the
		// viewed user's. An error or a status other than 10000 sets "+关注", and 10000 confirms
		// "已关注".
		dismissProgressDialog();
		if (uid.equals(r.getUid())) {
			if (r.isError()) {
				guanOpser(false);
			} else {
				if (r.getStatus() != 10000) {
					guanOpser(false);
				} else {
					guanOpser(true);
				}
			}
		}
	}

	private void guanOpser(boolean is){
		// Without data this only shows a toast and leaves both the label and the flag as they
		// were.
		if (data!=null){
			if (is){
				data.setIsguanzhu(1);
				feimiyouGuanzhu.setText("已关注");
			}else{
				data.setIsguanzhu(0);
				feimiyouGuanzhu.setText("+关注");
			}
		}else{
			ToastUtils.show("数据异常,请重新进入该页");
		}

	}
	//--------------------赞---------------------------

	private void zan(){
		// Sends the like for uid, and the reply arrives in onZanResult.
		publicPresenter.zan(uid);
	}

	private void zanOper(boolean is){
		// true sets iszan to 1 and adds one to the count, and false sets it to 0 and subtracts
		// one. Example: 12 likes become 13 on tap, then return to 12 if the request fails.
		if (data!=null){
			if (is){
				data.setIszan(1);
				data.setZans(data.getZans()+1);
				zanimg.setImageResource(R.drawable.xnjt_z2);
			}else{
				data.setIszan(0);
				data.setZans(data.getZans()-1);
				zanimg.setImageResource(R.drawable.xnjt_z);
			}
			zanTv.setText(data.getZans()+"");
		}else{
			ToastUtils.show("数据异常,请重新进入该页");
		}
	}

	@Override
	public void onZanResult(ZanWrapper r) {
		// The first tag object holds the uid the like was sent for, and replies with no tags or
		// another uid are ignored. Only an error or a status other than 10000 reverts the like,
		// because on success the screen already matches.
		if (r.getTagObjects() != null && r.getTagObjects().length != 0
				&& uid.equals(r.getTagObjects()[0])) {
			if (r.isError()) {
				zanOper(false);
			} else {
				if (r.getStatus() != 10000) {
					zanOper(false);
				}
			}

		}

	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public int getLayoutId() {
		// Supplies every view bound with @Bind above, and ButterKnife fails binding if a required
		// id is missing from it.
		return R.layout.fragment_dyj_taren;
	}
}
