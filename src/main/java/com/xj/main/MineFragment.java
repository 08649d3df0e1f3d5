/*
 * Builds the user's own profile tab: a header view with avatar, medal, privilege rows and a banner
 * carousel is inflated once and attached to an otherwise static list. initView must run first,
 * because it creates the views, the presenter and the first server refresh, and it starts the
 * banner request. Each onResume paints the header from cached user info, asks the presenter
 * whether the profile is complete and calls refreshData. refreshData posts the session token,
 * saves the returned user and updates the privilege rows, so the next resume shows the fresh data.
 * The banner callback fills two parallel lists that both the carousel pages and the page-click
 * handler index.
 */
package com.xj.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.page.OnPageClickListeners;
import cn.lightsky.infiniteindicator.page.Page;

import com.google.gson.reflect.TypeToken;
import com.ly.base.BaseFragmentLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.new_renzheng.RenzhengSelectActivity;
import com.xj.activity.newactivity20160315.MyQianbaoActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating20160926.MyFamillyActivitynew;
import com.xj.activity.skx.MySkxActivity;
import com.xj.activity.tab3.MyLajiacActivity;
import com.xj.activity.tab3.WebMonvActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.tab4.LZuanshiActivity;
import com.xj.activity.tab4.MygiftANewActivity;
import com.xj.activity.tab4.SetActivity;
import com.xj.activity.yuanwangshu161108_v1.MyWishActivity_v1;
import com.xj.adapter.Tab2Adapter;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.find.MyDynamicActivity;
import com.xj.mine.assistant.LittleAssistantActivity;
import com.xj.model.RibaoInfo;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IIsWanshanView;
import com.xj.mvp.view.activity.AliShopOrderActivity;
import com.xj.mvp.view.activity.InfoPerfectActivity;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.newMvp.Entity.NewBananerEntity;
import com.xj.newMvp.MyFollowActivity;
import com.xj.newMvp.dialog.PrivilegeDialog;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.UILoader;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.IsWanshanWrapper;
import com.xj.wrapper.LoginWrapper;
import com.xj.wrapper.ZhuzhiJigouRzGetWrapper;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view for completeness results and as the carousel's page-click
 * listener, since each banner page is created with this fragment as its listener.
 */
public class MineFragment extends BaseFragmentLy implements IIsWanshanView, OnPageClickListeners {

	private View monv;
	private XListView mListView;
	private ImageView head;
	private TextView info;
	private TextView name;
	/**
	 * listbt_ywsdl and listbt_wszl change visibility at runtime, from the user's wish-tree flag
	 * and from the completeness result; listbt_mvsh and listbt_mvshdl open web pages from onClick.
	 */
	private View listbt_mvsh,listbt_mvshdl,listbt_ywsdl,listbt_wszl;

	private LinearLayout littleAssistantLayout;
	private ImageView ivRankMedal;
	private TextView tvGrade;
	private TextView tvMedalName;
	private TextView tvPic,tvHourse,tvGift,tvZZB;
	private LinearLayout llPic;
	private LinearLayout llGift;
	private ImageView ivPic,ivGift,hg;
	private LinearLayout llBuyHourse;
	private LinearLayout llZZB;
	private ImageView ivMyHourse;
	private TextView tvHourseGrade;

	/**
	 * Passed by reference to Tab2Adapter in initView, so the adapter reads this same list.
	 */
	private List<RibaoInfo> dataList = new ArrayList<RibaoInfo>();
	private Tab2Adapter adapter;
	private View headView;
	private FabuSelectDialog fabuSelectDialog;
	/**
	 * Created in initView and released in onDestroyView; onResume calls it, so onResume relies on
	 * initView having run.
	 */
	protected PublicPresenter publicPresenter;

	@Override
	public int getLayoutId() {
		return R.layout.tab_fragment4;
	}

	@Override
	public void initView() {
		setBackVisibility(false);
		ShowContentView();
		setTitleText("我的");
		setRightLayoutVisibility(false);
		rightTv.setText("申请认证");
		fabuSelectDialog = new FabuSelectDialog(context);
		rightTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context,RenzhengSelectActivity.class));
			}
		});

		// Inflated with a null parent, so the list supplies the layout params once it is added as
		// a header; every header widget below is looked up on this view, not on the fragment root.
		headView = LayoutInflater.from(context).inflate(R.layout.tab4_headview, null);
		// ButterKnife binds this fragment's annotated members against the header view rather than
		// the fragment layout.
		ButterKnife.bind(this,headView);
		
		// Avatar options: the same placeholder is used while loading, for an empty URI and on
		// failure; images are scaled exactly and drawn with a 30dp corner radius and zero margin,
		// and RGB_565 drops alpha to use two bytes per pixel.
		options = new DisplayImageOptions.Builder()
	           .cacheOnDisk(true)
			.showImageOnLoading(R.drawable.avatar_none).showImageForEmptyUri(R.drawable.avatar_none).showImageOnFail(R.drawable.avatar_none)
			.imageScaleType(ImageScaleType.EXACTLY)
			.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(30), 0)).bitmapConfig(Bitmap.Config.RGB_565)
		       .build();

		head = (ImageView) headView.findViewById(R.id.head);
		monv = headView.findViewById(R.id.monv);
		info = (TextView) headView.findViewById(R.id.info);
		name = (TextView) headView.findViewById(R.id.name);
		listbt_mvsh = headView.findViewById(R.id.listbt_mvsh);
		listbt_mvshdl = headView.findViewById(R.id.listbt_mvshdl);
		listbt_ywsdl = headView.findViewById(R.id.listbt_ywsdl);

		listbt_wszl = headView.findViewById(R.id.listbt_wszl);
		ivRankMedal = (ImageView) headView.findViewById(R.id.iv_rankmedal);
		tvGrade = (TextView) headView.findViewById(R.id.tv_usergrade);
		tvMedalName = (TextView) headView.findViewById(R.id.tv_medalname);
		littleAssistantLayout = (LinearLayout) headView.findViewById(R.id.little_assistant_layout);

		tvPic = (TextView) headView.findViewById(R.id.tv_pic);
		tvHourse = (TextView) headView.findViewById(R.id.tv_hourse);
		tvGift = (TextView) headView.findViewById(R.id.tv_gift);
		tvZZB = (TextView) headView.findViewById(R.id.tv_zzb);
		llPic = (LinearLayout) headView.findViewById(R.id.ll_pic);
		llGift = (LinearLayout) headView.findViewById(R.id.ll_gift);
		llZZB = (LinearLayout) headView.findViewById(R.id.ll_zzb);
		ivPic = (ImageView) headView.findViewById(R.id.flagimg);
		ivGift = (ImageView) headView.findViewById(R.id.flagimg2);
		hg = (ImageView) headView.findViewById(R.id.hg);

		
		// The list comes from the fragment layout; the header is added before setAdapter because
		// older Android versions reject addHeaderView after an adapter is set.
		mListView = (XListView) findViewById(R.id.xlistview);
		mListView.addHeaderView(headView);
		// Pull-to-refresh and load-more are both off, so the list only scrolls the header.
		mListView.setPullLoadEnable(false);
		mListView.setPullRefreshEnable(false);
		adapter = new Tab2Adapter(mListView, dataList);
		mListView.setAdapter(adapter);
		// A first refresh runs here; onResume refreshes again whenever cached user info exists.
		refreshData();
		publicPresenter=new PublicPresenter();
		// Registers this fragment under IIsWanshanView so that isWanshan results are delivered to
		// isWanshanResult.
		publicPresenter.addIView(IIsWanshanView.class, this);

		littleAssistantLayout.setOnClickListener(this);

		llPic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The string argument selects which privilege the dialog sells, "1" for the
				// picture row and "3" for the gift row below; after a purchase the callback reruns
				// refreshData so the row shows its new remaining days.
				PrivilegeDialog dialog=new PrivilegeDialog("1", new PrivilegeDialog.OnSuc() {
					@Override
					public void onBuySuccess() {
						//此处刷新数据
						refreshData();
					}
				});
				dialog.show(getActivity().getSupportFragmentManager(),"");
			}
		});
		llGift.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				PrivilegeDialog dialog=new PrivilegeDialog("3", new PrivilegeDialog.OnSuc() {
					@Override
					public void onBuySuccess() {
						//此处刷新数据
						refreshData();
					}
				});
				dialog.show(getActivity().getSupportFragmentManager(),"");
			}
		});
		llZZB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the ZZB screen with an empty extras array.
				PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class, new String[]{});
			}
		});

		// The banner is requested once per initView; the carousel is only built when that request
		// succeeds.
		getBananer();
	}

	@Override
	public void event() {
		super.event();
	}
	
	@Override
	public void onResume(){
		super.onResume();
	   	// Without cached user info none of the header is filled and no refresh request is sent.
	   	UserInfo in=getUserInfo();
	   	if(in!=null){
	   		// The answer arrives asynchronously in isWanshanResult.
	   		publicPresenter.isWanshan();
	   		Logger.errord("头像地址："+in.getImage_url());
	   		imageLoader.displayImage(in.getImage_url(), head,options);
	   		// Writes uid, name and avatar URL to the user cache table on every resume.
	   		UserCacheTableOper.save(in.getUid(), in.getUser_name(), in.getImage_url());
	   		name.setText(in.getUser_name());
	   		info.setText("门牌号:"+in.getMember_id());

			// The medal is looked up from the user's level and gender, with gender converted to a
			// string; the icon and the name below come from separate lookups with the same
			// arguments.
			ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(in.getClevel(), String.valueOf(in.getGender())).getRes());
			tvGrade.setText(String.valueOf(in.getClevel()));
			tvMedalName.setText(new GetUserMedalUtil().getMedal(in.getClevel(), String.valueOf(in.getGender())).getMedalName());
			// Any diamond count of 1 or more shows the lit crown, and 0 or less shows the unlit
			// one.
			if (in.getUserdiamond()>=1){
				hg.setImageResource(R.drawable.hs_hg);
			}else {
				hg.setImageResource(R.drawable.hs_hgno);
				}
			// Only the value 1 shows the wish-tree agent row; any other value hides it.
			if (in.getIs_wishtreedl()==1) {
				listbt_ywsdl.setVisibility(View.VISIBLE);
			}else {
				listbt_ywsdl.setVisibility(View.GONE);
			}
			// The server copy is saved by saveUserInfo in the callback, so changes appear in the
			// fields above on the next resume.
			refreshData();
	   	}
		
	}
	@Override
	public void onStart(){
		super.onStart();
	}
	
	@Override
	public void onStop(){
		super.onStop();
	}

	@Override
	public void onClick(View v) {
		// The setClass branches reuse this Intent; the web branches replace it with a new explicit
		// Intent.
		Intent in = new Intent();
		switch (v.getId()) {
		case R.id.head_layout:
			in.setClass(context, InfoDetailActivity.class);
			// Every result-based launch in this switch uses request code 1.
			startActivityForResult(in, 1);
			break;
		case R.id.listbt_wdtt:
			// Calls getUid directly on the cached user info, so this branch requires a logged-in
			// user.
			PublicStartActivityOper.startActivity(context,MyDynamicActivity.class,new String[]{getUserInfo().getUid()});
			break;
		case R.id.listbt_wdxnjt:
			PublicStartActivityOper.startActivity(context,MyFamillyActivitynew.class,new String[]{});
			break;
		case R.id.listbt_wgzdlj:
			PublicStartActivityOper.startActivity(context,MyFollowActivity.class,new String[]{});
			break;
		case R.id.listbt_wdljc:
			in.setClass(context, MyLajiacActivity.class);
			startActivityForResult(in, 1);
			break;
		case R.id.listbt_wdqb:
			in.setClass(context, MyQianbaoActivity.class);
			startActivity(in);
			break;
		case R.id.listbt_wddd:
			PublicStartActivityOper.startActivity(context,AliShopOrderActivity.class,new String[]{});
			break;
		case R.id.listbt_mvsh:
			in = new Intent(context, WebMonvActivity.class);
			in.putExtra("title", "我的魔女十号");
			// The session token travels in the query string; this URL also carries cm=android,
			// while the agent URL below does not.
			in.putExtra("url", "https://m.service.example/index.php?c=monv&m=monvadmin&user_token="+getToken()+"&cm=android");
			startActivity(in);
			break;
		case R.id.listbt_mvshdl:
			in = new Intent(context, WebMonvActivity.class);
			in.putExtra("title", "我的魔女代理");
			in.putExtra("url", "https://m.service.example/index.php?c=monv&m=agentdmin&user_token="+getToken());
			startActivity(in);
			break;
		case R.id.listbt_ywsdl:
			PublicStartActivityOper.startActivity(context,PublicInfoWebActivity.class
					,new String[]{"https://m.service.example/index.php?c=wishtree&m=dl_index&cm=android&user_token="+getToken()});
			break;
		case R.id.listbt_jytbtx:
			PublicStartActivityOper.startActivity(context,PublicInfoWebActivity.class
					,new String[]{UrlUtils.getUrl("?c=webview&m=tixing"),"交友特别提醒"});
			break;
		case R.id.listbt_2:
			PublicStartActivityOper.startActivity(context,MyWishActivity_v1.class,new String[]{});
			break;
		// Opens the same wish screen as listbt_2.
		case R.id.listbt_xyc:
			PublicStartActivityOper.startActivity(context,MyWishActivity_v1.class,new String[]{});
			break;
		case R.id.listbt_5:
			in.setClass(context, LZuanshiActivity.class);
			startActivityForResult(in, 1);
			break;
		case R.id.listbt_6:
			in.setClass(context, MygiftANewActivity.class);
			startActivityForResult(in, 1);
			break;
		case R.id.listbt_skx:
			in.setClass(context, MySkxActivity.class);
			startActivityForResult(in, 1);
			break;
		case R.id.listbt_7:
			in.setClass(context, SetActivity.class);
			startActivityForResult(in, 1);
			break;
		case R.id.listbt_wszl:
			PublicStartActivityOper.startActivity(context,InfoPerfectActivity.class,new String[]{});
			break;
			// Reached through the listener set on littleAssistantLayout in initView.
			case R.id.little_assistant_layout:
				startActivity(new Intent(context, LittleAssistantActivity.class));
				break;
		default:
			break;
		}
	}

	/**
	 * When logged in, removes the cached user type for this uid and posts the token to the type
	 * endpoint under the tag "loginType", parsing the reply as ZhuzhiJigouRzGetWrapper.
	 */
	private void getUserType() {
		if(isLogin()){
			List<RequestParameter> parameter = new ArrayList<RequestParameter>();
			// The cache key is the fixed prefix followed by the uid, so uid "42" gives
			// "USER_TYPE_INFO_BYUID42".
			MyShared.removeData("USER_TYPE_INFO_BYUID"+getUserInfo().getUid());
			parameter.clear();
			parameter.add(new RequestParameter("user_token", getToken()));
			volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_GETTYPE), "loginType", parameter, ZhuzhiJigouRzGetWrapper.class, false,null);
		}
	}
	
	@Override
	public void isWanshanResult(IsWanshanWrapper wrapper) {
		// Only an error-free reply with status 10000 changes anything; any other reply leaves the
		// row and the stored flag as they were.
		if(!wrapper.isError()){
			if(wrapper.getStatus()==10000){
				// is_consummate 0 shows the complete-profile row and stores 0; any other value
				// hides the row and stores 1.
				if(wrapper.getIs_consummate()==0){
					listbt_wszl.setVisibility(View.VISIBLE);
					MyShared.saveData("IS_WANSHAN", 0);
				}else{
					listbt_wszl.setVisibility(View.GONE);
					MyShared.saveData("IS_WANSHAN", 1);
				}
			}
		}
	}

	@Override
	public String getViewClassName() {
		return getClass().getName();
	}

	@Override
	public void showWarning(int caseCode, String errorInfo) {
		// Warnings from the presenter are shown in the inherited dialog.
		showDialog.show(errorInfo);
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public void refreshByNet() {
		
	}
	
	@Override
	public void onDestroyView() {
		// Guarded because the presenter is only created in initView; requests are cancelled by the
		// class name, the same string that getViewClassName returns.
		if(publicPresenter!=null){
			publicPresenter.unRegisterView();
			publicPresenter.cancelVolley(this.getClass().getName());
		}
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the carousel's child views, calls destroyHand and drops the reference, so only a
		// later banner success can build it again.
		if(mAnimCircleIndicator!=null){
			mAnimCircleIndicator.removeAllViewsInLayout();
			mAnimCircleIndicator.destroyHand();
			mAnimCircleIndicator = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops auto-scroll while paused; onResume does not restart it, only the banner callback
		// calls start.
		if(mAnimCircleIndicator!=null){
			mAnimCircleIndicator.stop();
		}
	}
	private InfiniteIndicator mAnimCircleIndicator;
	/**
	 * pageViews and adsList are filled in the same loop, so page i and ad i share an index, which
	 * onCarouselPageClick relies on.
	 */
	private ArrayList<Page> pageViews;
	private List<NewBananerEntity.BananerList> adsList;
	/**
	 * Runs from the banner callback once pageViews is set; it looks the indicator up in the
	 * header, gives it a loader with a placeholder drawable, adds the pages, centres the dots and
	 * starts scrolling.
	 */
	private void initViewIndicator() {
		mAnimCircleIndicator = (InfiniteIndicator)headView.findViewById(R.id.infinite_anim_circle);

		mAnimCircleIndicator.setImageLoader(new UILoader(activity,R.drawable._r2_c2));
		mAnimCircleIndicator.addPages(pageViews);
		mAnimCircleIndicator.setPosition(InfiniteIndicator.IndicatorPosition.Center);
		mAnimCircleIndicator.setDirection(1);
		mAnimCircleIndicator.start();
	}
	@Override
	public void onCarouselPageClick(int position, Page page) {
		// position indexes adsList directly and opens that ad's link with an empty title.
		PublicStartActivityOper.startActivity(activity,PublicInfoWebActivity.class
				,new String[]{adsList.get(position).getLinkurl(),""});
	}
	/**
	 * 获取轮播图
	 */

	private void getBananer(){
		String urlStr = UrlUtils.getNewUrl(UrlUtils.GETNEWBANANER);
		// TypeToken captures NewBananerEntity as the target type for parsing the response.
		Type type = new TypeToken<NewBananerEntity>(){}.getType();
		CommonRequest request = new CommonRequest(getActivity(), urlStr);
		new DoNetWork<NewBananerEntity>(getActivity(),urlStr,type,request,"",
				new DoNetWork.EntityAccessListener<NewBananerEntity>() {
					@Override
					public void onSuccess(NewBananerEntity entity) {
						pageViews=new ArrayList<>();
						adsList= entity.getList();
						// An empty list builds no pages, but the indicator is still set up and
						// started.
						int size=entity.getList().size();
						for (int i = 0; i < size; i++) {
							// Pages are labelled "图片 0", "图片 1" and so on, each with this fragment
							// as its click listener.
							pageViews.add(new Page("图片 "+i, entity.getList().get(i).getImgurl(), MineFragment.this));
						}
						// On a repeat success the existing indicator is started before
						// initViewIndicator adds the new pages and starts it again.
						if(mAnimCircleIndicator!=null) {
							mAnimCircleIndicator.start();
						}
						initViewIndicator();
					}
				},true,false);
	}

	private void refreshData() {
		if(isLogin()){
			// parameter is a shared inherited list, cleared first so that the token is the only
			// value sent.
			parameter.clear();
			parameter.add(new RequestParameter("user_token", getToken()));
			// 刷新
			requestPost.urlPost(UrlUtils.getUrl(UrlUtils.REFRESH),
					parameter, LoginWrapper.class,
					new RequestPost.KCallBack<LoginWrapper>() {

						@Override
						public void onkSuccess(LoginWrapper wrapper) {
							// The progress dialog is dismissed on success, failure and exception,
							// but not on a cached reply.
							dismissProgressDialog();
							wrapper.getUser_token();
							UserInfo info = wrapper.getUser();
							// This saved user is what the next onResume displays.
							saveUserInfo(info);
							isUpHead(info);

							// The privilege list is read by fixed index: 0 drives the picture row
							// and saveXC, 1 drives saveHT and the house grade, 2 drives the gift
							// row and saveGT, 3 drives the ZZB text; fewer than four entries makes
							// get throw IndexOutOfBoundsException.
							CommonUtil.saveXC(activity,String.valueOf(info.getPrivilege().get(0).getTime()));
							CommonUtil.saveHT(activity,String.valueOf(info.getPrivilege().get(1).getTime()));
							CommonUtil.saveGT(activity,String.valueOf(info.getPrivilege().get(2).getTime()));
							// A time above 0, such as 15, shows "剩余有效期:15天" in the normal colour
							// with the owned icon; 0 or less shows the open prompt in red with the
							// unowned icon.
							if(info.getPrivilege().get(0).getTime()>0){
								tvPic.setText("剩余有效期:"+info.getPrivilege().get(0).getTime()+"天");
								tvPic.setTextColor(activity.getResources().getColor(R.color.bg_textcolor));
								ivPic.setImageResource(R.drawable.icon_mypic);
							}else {
								tvPic.setText("点击开通");
								tvPic.setTextColor(activity.getResources().getColor(R.color.text_red));
								ivPic.setImageResource(R.drawable.icon_mypicno);
							}
							if(info.getPrivilege().get(2).getTime()>0){
								tvGift.setText("剩余有效期:"+info.getPrivilege().get(2).getTime()+"天");
								tvGift.setTextColor(activity.getResources().getColor(R.color.bg_textcolor));
								ivGift.setImageResource(R.drawable.icon_mygift);
							}else {
								tvGift.setText("点击开通");
								tvGift.setTextColor(activity.getResources().getColor(R.color.text_red));
								ivGift.setImageResource(R.drawable.icon_mygiftno);
							}
							if(info.getPrivilege().get(3).getTime()>0){
								// A time of 30, for example, gives "您已经是尊贵的至尊宝贵族（剩余30天）".
								tvZZB.setText("您已经是尊贵的至尊宝贵族（剩余"+info.getPrivilege().get(3).getTime()+"天）");
							}else {
								tvZZB.setText("开通至尊宝贵族拥有所有特权");
							}
							if (tvHourseGrade != null) {
								tvHourseGrade.setText(info.getPrivilege().get(1).getGrade()+"");
							}

						}

						@Override
						public void onFailure(int errorCode, String errorInfo) {
							// Server errors are shown as a toast, while exceptions below are only
							// logged.
							ToastUtils.show(errorInfo);
							dismissProgressDialog();
						}

						@Override
						public void onkCache(LoginWrapper wrapper) {
						}

						@Override
						public void onException(String errorInfo) {
							Logger.errord(true, errorInfo);
							dismissProgressDialog();
						}
					}, activity, false,false);
		}
	}

	/**
	 * 如果没有上传头像，提示上传
	 * @param in
	 */
	private void isUpHead(UserInfo in) {
		// Any upimg value other than 1 prompts the user; the right button opens the profile detail
		// with request code 1, and the left button's handler is empty.
		if (in.getUpimg() != 1) {
			showDialog.show("头像上传提醒", "稍后再说", "去上传", "您还未上传头像,千万不要小看哦,一张头像可以增加32倍与异性约会的机会哦!", new ShowDialog.OperOnClickListener() {
				@Override
				public void rightOnclick(String string) {
					Intent in = new Intent(context, InfoDetailActivity.class);
					startActivityForResult(in, 1);
				}

				@Override
				public void leftOnclick(String string) {
				}
			});
		}
	}

}
