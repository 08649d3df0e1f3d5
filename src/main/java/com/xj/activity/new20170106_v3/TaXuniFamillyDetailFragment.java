/*
 * Shows one user's home, with an owner slot on the left and a partner slot on the right, plus an
 * action menu and a message box. The home data is fetched once, when the fragment first becomes
 * visible. getData caches the response, fills this fragment's views and pushes state into the host
 * TamilyDetaiActvityV3. The slot checks, the menu and the message type all depend on that cached
 * wrapper, so they only work after getData. Replies to the come-home call and the end-relationship
 * call come back through EventBus, which is registered in initView and unregistered in
 * onDestroyView.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ly.base.BaseFragmentLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindow;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.GetMedalUtil;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HerAndMeHuijiaWrapper;
import com.xj.wrapper.HerAndMeJiechuWrapper;
import com.xj.wrapper.LiuyanReplyWrapper20161229;
import com.xj.wrapper.TaXuniFamillyDetailFagment1Wrapper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Throughout this class, a slot is empty when its uid is empty or equals "0". The same test
 * appears in isHaveFamily, in the menu, in getData and in the avatar clicks.
 */
public class TaXuniFamillyDetailFragment extends BaseFragmentLy {
	
	
	/**
	 * Identifies the home being viewed. It is sent as uid or house_uid in every request, and
	 * jiechu compares it with the logged-in uid to pick the role.
	 */
	private String house_uid = "";
	/**
	 * Sent with the home fetch and with every message.
	 */
	private String floor_id = "";
	
	
	/**
	 * Left and right avatars; a click on either one goes to click(), where an empty slot opens a
	 * join request and a filled slot opens that user's page.
	 */
	@Bind(R.id.head) ImageView head;
	@Bind(R.id.head2)ImageView head2;
	@Bind(R.id.bt1)ImageView bt1;
	@Bind(R.id.bt2)ImageView bt2;
	@Bind(R.id.bt3)ImageView bt3;
	@Bind(R.id.img)ImageView img;
	@Bind(R.id.usernameTv)TextView usernemeTv;
	@Bind(R.id.usernameTv2)TextView usernemeTv2;
	@Bind(R.id.fzTv)TextView fzTv;
	@Bind(R.id.fzTv2)TextView fzTv2;
	@Bind(R.id.xfdjTv)TextView xfdjTv;
	@Bind(R.id.jrgxTv)TextView jrgxTv;
	/**
	 * Resized in initView to 80% of the window width.
	 */
	@Bind(R.id.bt_layout) View bt_layout;

	@Bind(R.id.tv_left_age)TextView tvLeftAge;
	@Bind(R.id.tv_left_popularity_value)TextView tvLeftPopularity;
	@Bind(R.id.iv_left_medal) ImageView ivLeftMedal;

	@Bind(R.id.tv_right_age)TextView tvRightAge;
	@Bind(R.id.tv_right_popularity_value)TextView tvRightPopularity;
	@Bind(R.id.iv_righe_medal) ImageView ivRigheMedal;
	@Bind(R.id.iv_left_gender ) ImageView ivLeftGender;
	@Bind(R.id.iv_right_gender) ImageView ivRightGender;
	@Bind(R.id.iv_rank_medal) ImageView ivRankMedal;
	@Bind(R.id.tv_grade)TextView tvGrade;
	@Bind(R.id.tv_medal_name)TextView tvMedalName;
	@Bind(R.id.tvLove)TextView tvLove;
	@Bind(R.id.right_tv_grade)TextView rightTvGrade;
	@Bind(R.id.right_tv_medal_name)TextView rightTvMedalName;
	@Bind(R.id.right_iv_rank_medal) ImageView rightIvRankMedal;
	@Bind(R.id.cmTv)TextView cmTv;



	/**
	 * 显示圆形的options
	 */
	private DisplayImageOptions options_cir;
	/**
	 * Used by upImg to encode the picked picture at 480x480 before uploading it.
	 */
	private PhotoDialog photoDialog;
	
	/**
	 * Message input that can also carry one picked image; its callback is set in liuyan.
	 */
	private ReplyView replyViewimg ;
	
	@Override
	public void initView() {
		setTitleText("TA的家");
		// Registers before any request is made, so the onEventMainThread handlers below receive
		// the replies to huijia and jiechu.
		EventBus.getDefault().register(this);
		ButterKnife.bind(this, contentView);
		// Expects the caller to have put the data0, data1 and data2 string arguments on this
		// fragment.
		house_uid = getArguments().getString("data0");
		floor_id= getArguments().getString("data1");
		position = getArguments().getString("data2");
		replyViewimg = new ReplyView(context, true, activity);
		photoDialog =new PhotoDialog(activity);
		LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) bt_layout.getLayoutParams();
		// The product is truncated to an int; for example a 1080 px wide window gives 864 px.
		layoutParams.width=(int) ((PhoneUtils.getWindowsWidth(activity)) *0.8 );
		bt_layout.setLayoutParams(layoutParams);
		// Avatar options: loading, empty and failed images all fall back to avatar_none. Corners
		// are rounded with a 25dp radius converted to pixels, and RGB_565 keeps each decoded
		// bitmap at 2 bytes per pixel.
		options_cir = new DisplayImageOptions.Builder().cacheOnDisk(true)
				.showImageOnLoading(R.drawable.avatar_none)
				.showImageForEmptyUri(R.drawable.avatar_none)
				.showImageOnFail(R.drawable.avatar_none)
				.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F), 0))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// toplist is still empty at this point; getData fills it, and show() is passed the current
		// list on every click.
		topRightBasePopupWindow = new TopRightBasePopupWindow(context, toplist);
		rightImg.setScaleType(ImageView.ScaleType.CENTER);
		rightImg.setImageResource(R.drawable.hs_topr_jia);
		setRightLayoutVisibility(true);
		rightImg.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				topRightBasePopupWindow.show(v,toplist, new TopRightBasePopupWindow.OnItemClick() {
					
					@Override
					public void click(View v, int position, String title) {
						// position indexes toplist as it was built in getData. An incomplete home
						// has the single join entry at index 0; a complete home has four entries,
						// 0 to 3. Case 0 re-checks the slots, so with a full home index 0 does
						// nothing. Cases 2 and 3 show the counts saved by the last getData.
						// wrapper is set before any item can be picked, because toplist is only
						// filled inside getData.
						switch (position) {
						case 0:
							if (TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) || wrapper.getLeftInfo().getLeft_uid().equals("0") || TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) || wrapper.getRightInfo().getRight_uid().equals("0")) {
								Intent intent = new Intent(context,RuzhuRequestActivity.class);
								intent.putExtra("data", house_uid);
								// Request code 2 is matched in onActivityResult to reload the
								// home.
								startActivityForResult(intent, 2);
							}
							break;
						case 2:
							showDialog.show("当前共有"+rijinum+"篇同居日记,但是房主要求保密,看不到哦~~");
							break;
						case 3: 
							
							showDialog.show(wrapper.getLeftInfo().getLeft_user_name()+" 与 " +wrapper.getRightInfo().getRight_user_name()+" 已进行"+maoxiannum+"次真心话大冒险,但是因涉及私密问题,内容不对外开放哦~");
							break;
						default:
							break;
						}
					}
				});
			}
		});
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 2 comes from every join-request launch in this class. resultCode is not checked, so
		// this branch runs even when the request screen was cancelled.
		if(requestCode ==2) {
			showTitle_loading(true);
			initData();
		}
	}
	
	/**
	 * Diary and truth-or-dare counts copied from the last successful response. They stay 0 until
	 * then and are only used in the menu dialogs.
	 */
	private int rijinum = 0;
	private int maoxiannum= 0;
	
	/**
	 * True only when both uids are non-empty and not "0". For example, left "12" with right "0"
	 * gives false. It reads wrapper, so it must not be called before getData.
	 */
	private boolean  isHaveFamily(){
		if (!TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) && !wrapper.getLeftInfo().getLeft_uid().equals("0") && !TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) && !wrapper.getRightInfo().getRight_uid().equals("0")) {
			return  true;
		}
		return false;
	}
	
	@Override
	public void refresh() {
		
	}
	
	@Override
	public void refreshByNet() {
		
	}
	
	@Override
	public void onClick(View v) {
		
	}
	
	@Override
	public void initData() {
		
	}
	
	/**
	 * 呼叫好友回家同居，让他回来
	 */
	public void  huijia(){
		// The matching onEventMainThread(HerAndMeHuijiaWrapper) handler dismisses this dialog.
		showProgressDialog(context, "请稍后...", true);
		// parameter is shared by every request in this class, so it is cleared first to keep the
		// previous request's values out.
		parameter.clear();
		parameter.add(new RequestParameter("user_token",getToken()));
		parameter.add(new RequestParameter("uid",house_uid));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HANTAHUIJIA),
				"outside", parameter, HerAndMeHuijiaWrapper.class, false,null);
	}
	
	/**
	 * Dismisses the dialog, then shows the server's desc for any status when the reply has no
	 * error. An error-flagged reply shows nothing.
	 */
	public void  onEventMainThread(HerAndMeHuijiaWrapper wrapper){
		dismissProgressDialog();
		if(!wrapper.isError()) {
			if(wrapper.getStatus() !=10000) {
				ToastUtils.show(wrapper.getDesc()) ;
			} else{
				ToastUtils.show(wrapper.getDesc());
			}
		}
	}
	
	/**
	 * 解除家庭关系
	 */
	public void jiechu() {
		showProgressDialog(context, "请稍后...", false);
		parameter.clear();
		parameter.add(new RequestParameter("user_token",getToken()));
		parameter.add(new RequestParameter("uid",house_uid));
		// Type 1 when the viewer owns this home, 2 when the viewer is the other member.
		if(house_uid.equals(getUserInfo().getUid() )) {//房主
			parameter.add(new RequestParameter("type","1"));
		} else{// 借宿者
			parameter.add(new RequestParameter("type","2"));
		}
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE),
				"outside", parameter, HerAndMeJiechuWrapper.class, false,getClass().getName());
	}
	
	public void  onEventMainThread(HerAndMeJiechuWrapper wrapper){
		dismissProgressDialog();
		if(!wrapper.isError()) {
			// 10000 is the success status, the same code getData checks; on success the home is
			// reloaded to show the empty slot.
			if(wrapper.getStatus() !=10000) {
				ToastUtils.show(wrapper.getDesc()) ;
			} else{
				ToastUtils.show("解除成功");
				showLoding();
				initData();
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Only the first visible call goes to the network. Later calls re-render from the cached
		// wrapper without a new request.
		if(isVisibleToUser) {
			if(wrapper == null) {
				getFriendData();
			} else{
				ShowContentView();
				getData(wrapper);
			}
		}
	}
	
	public void getFriendData() {
		String url = UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3);
		// The TypeToken hands DoNetWork the concrete wrapper type so the response body can be
		// parsed into it.
		Type type_http = new TypeToken<TaXuniFamillyDetailFagment1Wrapper>() {
		}.getType();
		CommonRequest request = new CommonRequest(getActivity(), url);
		request.add("user_token",getToken());
		request.add("house_uid", house_uid);
		request.add("floor_id", floor_id);
		request.add("flag", "1");
		new DoNetWork<TaXuniFamillyDetailFagment1Wrapper>(getActivity(), url, type_http, request, "",
				new DoNetWork.EntityAccessListener<TaXuniFamillyDetailFagment1Wrapper>() {

					@Override
					public void onSuccess(TaXuniFamillyDetailFagment1Wrapper wrapper) {
						// A null result is ignored, and the loading views are left as they were.
						if (wrapper != null) {
							ShowContentView();
							getData(wrapper);
						}
					}
				}, false, true);
	}
	
	
	private TaXuniFamillyDetailFagment1Wrapper wrapper;
	/**
	 * Shared with the popup; it is cleared and rebuilt on every successful getData.
	 */
	private List<String> toplist = new ArrayList<String>();
	/**
	 * Holds the one uploaded image URL, which is serialised to a JSON array for img_arr.
	 */
	private List<String> imgpr = new ArrayList<String>();
	TopRightBasePopupWindow topRightBasePopupWindow;
	private String house_username = "";
	private String position = "0";
	
	
	public void getData(TaXuniFamillyDetailFagment1Wrapper wrapper) {
		 // Cached so that later visibility changes, the menu, the avatar clicks, isHaveFamily and
		 // sendliuyan can read the latest home.
		 this.wrapper = wrapper;
		ShowContentView();
		showTitle_loading(false);
		SetLoadingLayoutVisibility(false);
		// Loading views are cleared above for every reply. The rest of the update only runs for an
		// error-free reply with status 10000.
		if(!wrapper.isError()) {
			if(wrapper.getStatus() == 10000 ) {//成功的请求
				((TamilyDetaiActvityV3)activity).Gender = wrapper.getRightInfo().getRight_gender()+"";
				((TamilyDetaiActvityV3)activity).leftActions = wrapper.getLeftActions();
				((TamilyDetaiActvityV3)activity).rightAction = wrapper.getRightActions();
				((TamilyDetaiActvityV3)activity).haveLove = wrapper.getHave_love();
				((TamilyDetaiActvityV3)activity).av.setVisibility(View.VISIBLE);
				((TamilyDetaiActvityV3)activity).rlLeft.setVisibility(View.VISIBLE);
				((TamilyDetaiActvityV3)activity).rlRight.setVisibility(View.VISIBLE);
				((TamilyDetaiActvityV3)activity).ivWo.setVisibility(View.GONE);
				((TamilyDetaiActvityV3)activity).av.setVisibility(View.VISIBLE);
				// Each side shows either its pet view or the get-pet prompt, never both.
				if (StringUtil.isEmpty(wrapper.getLeftInfo().getLeft_pet())){
					((TamilyDetaiActvityV3)activity).ivLeftPet.setVisibility(View.GONE);
					((TamilyDetaiActvityV3)activity).ivLeftGetPet.setVisibility(View.VISIBLE);
				}else{
					((TamilyDetaiActvityV3)activity).ivLeftPet.setVisibility(View.VISIBLE);
					((TamilyDetaiActvityV3)activity).ivLeftGetPet.setVisibility(View.GONE);
				}
				if (StringUtil.isEmpty(wrapper.getRightInfo().getRight_pet())){
					((TamilyDetaiActvityV3)activity).ivRightPet.setVisibility(View.GONE);
					((TamilyDetaiActvityV3)activity).ivRightGetPet.setVisibility(View.VISIBLE);
				}else{
					((TamilyDetaiActvityV3)activity).ivRightPet.setVisibility(View.VISIBLE);
					((TamilyDetaiActvityV3)activity).ivRightGetPet.setVisibility(View.GONE);
				}
				// The right gender is an int compared with 1, while the left gender is a String
				// compared with "1" a few lines below.
				if (wrapper.getRightInfo().getRight_gender()==1){
					((TamilyDetaiActvityV3)activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
				}else{
					((TamilyDetaiActvityV3)activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
				}
				if (wrapper.getLeftInfo()!=null){
					if(wrapper.getLeftInfo().getLeft_gender().equals("1")){
						ivLeftGender.setImageResource( R.drawable.icon_man );
					} else {
						ivLeftGender.setImageResource( R.drawable.icon_woman );
					}
					tvLeftAge.setText(wrapper.getLeftInfo().getLeft_age());
					ivLeftMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getLeftInfo().getLeft_hot()));
					// A rank above 100 is shown as unranked. For example, rank 150 gives
					// "人气:N(未上榜)" and rank 7 gives "人气:N(排名:7)".
					if(wrapper.getLeftInfo().getLeft_rank()>100){
						tvLeftPopularity.setText("人气:"+wrapper.getLeftInfo().getLeft_hot()+"(未上榜)");
					}else{
						tvLeftPopularity.setText("人气:"+wrapper.getLeftInfo().getLeft_hot()+"(排名:"+wrapper.getLeftInfo().getLeft_rank()+")");
					}
				}
				// An empty or "0" right uid means no partner. The placeholder popularity text and "待组建"
				// replace the real values, and the right panel in the activity is hidden.
				if (wrapper.getRightInfo()!=null && !TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) && !wrapper.getRightInfo().getRight_uid().equals("0")){
					tvLove.setText("亲密度:"+wrapper.getLove());
					if(wrapper.getRightInfo().getRight_gender() == 1){
						ivRightGender.setImageResource( R.drawable.icon_man );
					} else {

						ivRightGender.setImageResource( R.drawable.icon_woman );
					}
					tvRightAge.setText(wrapper.getRightInfo().getRight_age());
					ivRigheMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getRightInfo().getRight_hot()));
					if(wrapper.getRightInfo().getRight_rank()>100){
						tvRightPopularity.setText("人气:" + wrapper.getRightInfo().getRight_hot()+"(未上榜)");
					}else{
						tvRightPopularity.setText("人气:" + wrapper.getRightInfo().getRight_hot()+"(排名:"+wrapper.getRightInfo().getRight_rank()+")");
					}
				}else{
					tvRightPopularity.setText("人气:"+"???"+"(排名:"+"??"+")");
					tvLove.setText("待组建");
					((TamilyDetaiActvityV3)activity).rlRight.setVisibility(View.GONE);

				}
				// Without a full home the gift button is hidden and the prompt text changes. With
				// a full home the title becomes the server's nav title.
				if(!isHaveFamily()){
					bt3.setVisibility(View.GONE);
					cmTv.setText("你要跟这位邻居说点什么？");
				}
				if(isHaveFamily()) {
					setTitleText(wrapper.getNav_title());
				}
				rijinum = wrapper.getUser_riji();
				maoxiannum = wrapper.getUser_damaoxian();
				// Entry order matters, because the popup handler switches on the index of the
				// picked entry.
				if (TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) || wrapper.getLeftInfo().getLeft_uid().equals("0") || TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) || wrapper.getRightInfo().getRight_uid().equals("0")) {
					toplist.clear();
					toplist.add("入住TA家");
				} else {
					toplist.clear();
					toplist.add("幸福密度("+wrapper.getUser_happy()+")" );
					toplist.add("幸福果数("+wrapper.getUser_fruit()+")");
					toplist.add("同居日记");
					toplist.add("真心话大冒险");
				}
				// The background uses the inherited options; the avatars use the rounded
				// options_cir.
				imageLoader.displayImage(wrapper.getBack_android(), img, options);
				if(isLogin()) {
					// The viewer's own avatar goes into head first. Below, it is replaced by the
					// left user's avatar or by no_user when the left slot is empty.
					imageLoader.displayImage(getUserInfo().getImage_url(), head, options_cir);
				}
				
				if (wrapper.getLeftInfo()!=null){
					if(TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) || wrapper.getLeftInfo().getLeft_uid().equals("0")) {
						usernemeTv.setText("");
						head.setImageResource(R.drawable.no_user);
						fzTv.setVisibility(View.GONE);
					} else{
						imageLoader.displayImage(wrapper.getLeftInfo().getLeft_image_url() ,head, options_cir);
						usernemeTv.setText(wrapper.getLeftInfo().getLeft_user_name());

						// The medal is looked up twice per side, once for its icon and once for
						// its name. The left side passes getGender(); the right side passes
						// right_gender converted to a String.
						ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel(), wrapper.getLeftInfo().getGender()).getRes());
						tvGrade.setText(String.valueOf(wrapper.getLeftInfo().getClevel()));
						tvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel(), wrapper.getLeftInfo().getGender()).getMedalName());
					}

					// An empty right slot gets the no_user image, an empty name and a hidden
					// fzTv2.
					if(TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) || wrapper.getRightInfo().getRight_uid().equals("0")) {
						usernemeTv2.setText("");
						head2.setImageResource(R.drawable.no_user);
						fzTv2.setVisibility(View.GONE);
					} else{
						imageLoader.displayImage(wrapper.getRightInfo().getRight_image_url(), head2, options_cir);
						usernemeTv2.setText(wrapper.getRightInfo().getRight_user_name());
						rightIvRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(),String.valueOf(wrapper.getRightInfo().getRight_gender())).getRes());
						rightTvGrade.setText(String.valueOf(wrapper.getRightInfo().getClevel()));
						rightTvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getMedalName());
					}


				}
			}
		}
	}
	
	
	@OnClick({R.id.bt3, R.id.cm_layout, R.id.head, R.id.head2})
	void click(View v) {
		switch (v.getId()) {
		case R.id.bt3:
			// Opens the gift dialog activity with house_uid as its only argument.
			PublicStartActivityOper.startActivity(context, MianfeiSongHeliActivityDialog.class, new String[]{house_uid});
			break;
		case R.id.cm_layout:
			liuyan();
			break;
		case R.id.head:
			// An empty left slot opens a join request (code 2). Otherwise the left user's detail
			// page opens with that uid.
			if(TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) || wrapper.getLeftInfo().getLeft_uid().equals("0")) {
				Intent intent = new Intent(context,RuzhuRequestActivity.class);
				intent.putExtra("data", house_uid);
				startActivityForResult(intent, 2);
			} else{
				Intent intent = new Intent(context, TarenDetailActivity.class);
				intent.putExtra("data", wrapper.getLeftInfo().getLeft_uid());
				startActivity(intent);
			}
			break;
		case R.id.head2:
			if(TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) || wrapper.getRightInfo().getRight_uid().equals("0")) {
				Intent intent = new Intent(context,RuzhuRequestActivity.class);
				intent.putExtra("data", house_uid);
				startActivityForResult(intent, 2);
			} else{
				Intent intent = new Intent(context, TarenDetailActivity.class);
				intent.putExtra("data", wrapper.getRightInfo().getRight_uid());
				startActivity(intent);
			}
			break;
		}
	}
	
	private void  liuyan(){
		// Only the callback that carries an image path acts; the text-only okClick does nothing.
		replyViewimg.show("", new ReplyView.ReplyBackImg() {
			
			@Override
			public void okClick(String msg, String imgurl) {
				// With no image the message is sent at once with an empty img_arr. Otherwise the
				// image is uploaded first, and sendliuyan runs after the upload succeeds.
				if(TextUtils.isEmpty(imgurl)) {
					sendliuyan(msg , ""); 
				}else{
					upImg(msg, imgurl);
				}
			}
			
			@Override
			public void okClick(String msg) {
				
			}
			
		});
	}
	
	private void sendliuyan(String msg, String imgurl) {
		parameter.clear();
		parameter.add(new RequestParameter("user_token",getToken()));
		parameter.add(new RequestParameter("content",msg));
		parameter.add(new RequestParameter("uid",house_uid));
		parameter.add(new RequestParameter("floor_id",floor_id));
		// Type 3 when both slots are filled, 1 otherwise. The success toast below uses the same
		// test to choose between the blessing text and the message text.
		if (isHaveFamily())
			parameter.add(new RequestParameter("mtype","3"));
		else
			parameter.add(new RequestParameter("mtype","1"));
		parameter.add(new RequestParameter("img_arr",imgurl));
		
		requestPost .urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {

			@Override
			public void onFailure(int code, String msg) {
				// A server failure code is passed to the shared dialog helper, which decides what
				// to show.
				PublicShowDiglogFactory.codeBackResultOper(code, null, context);
			}

			@Override
			public void onkSuccess(LiuyanReplyWrapper20161229 wrapper) {
				if (isHaveFamily())
					ToastUtils.CenterToast("送祝福成功",Toast.LENGTH_LONG, 2);
				else
					ToastUtils.CenterToast("留言成功",Toast.LENGTH_LONG, 2);
				// Only delegates to the base class's setValue.
				setValue();
			}
			
			@Override
			public void onException(String msg) {
				Logger.errord(true, msg);
				ToastUtils.CenterToast("失败",Toast.LENGTH_LONG, 1);
			}

			@Override
			public void onkCache(LiuyanReplyWrapper20161229 wrapper) {
				
			}
		}, (Activity)context, true, false);	
	}
	
	private void upImg(final String msg, final String imgurl){
		// The chain is: encode the picked file at 480x480, upload the encoded result to
		// UPLOAD_IMG, then send the message with the returned URL.
		showProgressDialog(context, "图片上传中..."+"1/1", false);
		photoDialog.toHexString(imgurl, 480, 480,new PublicInterfaceInstance(){

			@Override
			public void callBack(final String pic, String ig_path) {
				super.callBack(pic, ig_path);
				// The shared parameter list is cleared again here, and sendliuyan clears it once
				// more before its own request.
				parameter.clear();
				parameter.add(new RequestParameter("user_token",getToken()));
				parameter.add(new RequestParameter("image_url",pic));
				requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
					
					@Override
					public void onFailure(int code, String msg) {
						// This msg is the server's failure text; it shadows the user's message
						// captured from upImg.
						ToastUtils.show(msg);
						dismissProgressDialog();
					}
					
					@Override
					public void onkSuccess(UpLoadWrapper wrapper) {
						dismissProgressDialog();
						imgpr.clear();
						imgpr.add(wrapper.getImage_url());
						// The returned URL becomes a one-element JSON array of strings, which is
						// passed as img_arr.
						sendliuyan(msg, new Gson().toJson(imgpr));
					}
					
					@Override
					public void onException(String msg) {
						Logger.errord(true, msg);
						dismissProgressDialog();
						ToastUtils.show("上传失败");
					}
					
					@Override
					public void onkCache(UpLoadWrapper wrapper) {
						
					}
				}, activity, true, false);
			}
		
		}, activity);
	}
	
	@Override
	public void setValue() {
		super.setValue();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Balances the register in initView so that a destroyed view no longer receives reply
		// events.
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public int getLayoutId() {
		// Layout that supplies every view bound with @Bind above.
		return R.layout.fragment_taxunifamillydetail;
	}
}
