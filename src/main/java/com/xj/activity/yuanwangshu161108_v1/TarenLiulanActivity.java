/*
 * Shows another user's profile page and links out to their other pages. initView reads the target
 * uid from the "data0" extra and fills a six-cell grid. initData posts a user-detail request, and
 * its TarenLiulanWrapper reply comes back through EventBus to onEventMainThread, which stores it
 * in data and calls setValue to fill the views. Grid cells and the views wired in
 * TarenLiulanActivity_ViewBinding open other activities and pass uid to them. Tapping the follow
 * label posts a follow request and flips the label at once; the TarenFamillyGauanzhuWrapper reply
 * then keeps or reverts it.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating20160926.TarenFamillyDetailActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.activity.yuwangshu161206_V2.LiuyanActivity20161227;
import com.xj.adapter.ResourceImageStringAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.ImagResouseString;
import com.xj.model.UserDetail;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.TarenFamillyGauanzhuWrapper;
import com.xj.wrapper.TarenLiulanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/***
 * 他人家庭流览
 */
public class TarenLiulanActivity extends BaseAppCompatActivityLy {

	/**
	 * Target user id from the "data0" extra. It is passed to every page opened from here and
	 * compared with reply uids so that replies for other users are ignored.
	 */
	private String uid;// 目标uid
	@BindView(R.id.head)
	ImageView head; // 头像
	@BindView(R.id.tab1tv)
	TextView tab1tv;// 果实
	@BindView(R.id.tab2tv)
	TextView tab2tv;// 心愿
	@BindView(R.id.tab3tv)
	TextView tab3tv;// 赞
	@BindView(R.id.tab4tv)
	TextView tab4tv;// 关注
	@BindView(R.id.tab5tv)
	TextView tab5tv;// 足迹
	@BindView(io.rong.callkit.R.id.name)
	TextView name; // 昵称
	@BindView(R.id.guanzhuTv)
	TextView guanzhuTv; // 关注
	@BindView(R.id.name2)
	TextView name2; // ID
	@BindView(R.id.name3)
	TextView name3; // 所在地
	@BindView(R.id.name4)
	TextView name4; // 交友意向
	@BindView(R.id.name5)
	TextView name5; // 家人选择
	@BindView(R.id.name6)
	TextView name6; // 个性签名
	@BindView(R.id.houseimg)
	ImageView houseimg; // 图片

	@BindView(R.id.dcgridview)
	DCGridView dcgridview;
	@BindView(R.id.submit)
	Button submit;
	/**
	 * Grid entries in display order. Each index is the position switched on in the grid click
	 * listener, so reordering them needs the same change in that switch.
	 */
	private List<ImagResouseString> grd1s = new ArrayList<ImagResouseString>();
	ResourceImageStringAdapter resourceImageStringAdapter;
	@BindView(R.id.tab1)
	LinearLayout tab1;// 果实
	@BindView(R.id.tab2)
	LinearLayout tab2;// 心愿
	@BindView(R.id.tab3)
	LinearLayout tab3;// 赞
	@BindView(R.id.tab4)
	LinearLayout tab4;// 关注
	@BindView(R.id.tab5)
	LinearLayout tab5;// 足迹

	/**
	 * 目标用户详情
	 */
	private UserDetail data;
	/**
	 * Built in initView and used only for the head image in setValue.
	 */
	private DisplayImageOptions options_cir;

	@Override
	public int getLayoutId() {
		return R.layout.activity_tarenliulan;
	}

	@Override
	public void initView() {
		// Binding must happen before any bound field is read, and EventBus registration is what
		// routes the wrapper replies to the onEventMainThread methods.
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		uid = getIntent().getStringExtra("data0");
		// Rounded corners use a 30 dp radius converted to pixels, and RGB_565 stores each pixel in
		// 2 bytes instead of the 4 used by ARGB_8888.
		options_cir = new DisplayImageOptions.Builder()//
				.showImageOnFail(R.drawable.nopic)// 图片出错时显示的图片
				.showImageOnLoading(R.drawable.ic_default)//
				.showImageForEmptyUri(R.drawable.nopic)// 空链接显示提示
				.cacheOnDisk(true)// 缓存SD卡
				.imageScaleType(ImageScaleType.EXACTLY)//
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(30)))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		/**
		 * 留言 相册 愿望 动态 访客 更多
		 */
		grd1s.add(new ImagResouseString(R.drawable.icon_min_ly, "留言"));
		grd1s.add(new ImagResouseString(R.drawable.icon_min_xc, "相册"));
		grd1s.add(new ImagResouseString(R.drawable.icon_min_yw, "愿望"));
		grd1s.add(new ImagResouseString(R.drawable.icon_min_dt, "动态"));
		grd1s.add(new ImagResouseString(R.drawable.icon_min_fk, "访客"));
		grd1s.add(new ImagResouseString(R.drawable.icon_min_gd, "更多"));
		resourceImageStringAdapter = new ResourceImageStringAdapter(dcgridview, grd1s);
		dcgridview.setAdapter(resourceImageStringAdapter);
	}

	@Override
	public void event() {

		dcgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			/**
			 * 根据点击位置跳转相应页面
			 */
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions follow the order of grd1s: 0 message, 1 album, 2 wish, 3 feed, 4
				// visitors, 5 more.
				switch (position) {
					case 0:// 留言
						PublicStartActivityOper.startActivity(context, LiuyanActivity20161227.class, new String[] { uid });
						break;
					case 1:// 相册
						Intent intent = new Intent();
						intent.setClass(context, XiangceActivity.class);
						intent.putExtra("data", "" + uid);
						startActivity(intent);
						break;
					case 2:// 愿望
						PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[] { uid });
						break;
					case 3:// 动态
						Intent intent1 = new Intent(context, TarenInfoWebActivity.class);
						intent1.putExtra("data0", uid);
						startActivity(intent1);
						break;
					case 4:// 访客
						break;

					case 5:// 更多
						Intent intent5 = new Intent(context, TarenFamillyDetailActivity.class);
						intent5.putExtra("data0", uid);
						// data1 carries the logged-in user's uid, and data0 carries the viewed
						// user's uid.
						intent5.putExtra("data1", getUserInfo().getUid());
						startActivity(intent5);
						break;
				}
			}
		});

	}

	/**
	 * Receives clicks from the head, tab1–tab5, guanzhuTv, submit and zujianbt views through the
	 * generated binding. Ids with no case here do nothing.
	 */
	void click(View v) {
		Intent intent = null;
		switch (v.getId()) {
			case R.id.zujianbt:// 请求组建
				intent = new Intent(context, FamilyRequestActivity.class);
				intent.putExtra("data", uid);
				startActivity(intent);
				break;
			case R.id.head:// 点击头像进入他人详情
				intent = new Intent(context, TarenDetailActivity.class);
				intent.putExtra("data", uid);
				startActivity(intent);
				break;

			case R.id.guanzhuTv: // 关注
				// The request is sent only after the details have loaded and while not yet
				// followed. After a tap, guanOpser(true) sets isguanzhu to 1, so repeat taps send
				// nothing.
				if (data != null && data.getIsguanzhu() != 1) {
					guanzhu();
					// The label changes before the reply arrives; the TarenFamillyGauanzhuWrapper
					// handler reverts it if the request fails.
					guanOpser(true);// 先更新按钮
				}
				break;

			case R.id.submit: // 他人家庭页面
				intent = new Intent(context, TarenFamillyDetailActivity.class);
				intent.putExtra("data0", uid);
				intent.putExtra("data1", getUserInfo().getUid());
				startActivity(intent);
				break;
		}

	}

	/**
	 * Keeps data's isguanzhu flag and the label text in step. If the details are not loaded yet,
	 * it shows a toast and changes neither.
	 */
	private void guanOpser(boolean isGuan) {
		if (data != null) {
			if (isGuan) {
				data.setIsguanzhu(1);
				guanzhuTv.setText("已关注");
			} else {
				data.setIsguanzhu(0);
				guanzhuTv.setText("+关注");
			}
		} else {
			ToastUtils.show("数据异常,请重新进入该页");
		}

	}

	private void guanzhu() {
		// Dismissed by the TarenFamillyGauanzhuWrapper handler.
		showProgressDialog(context, "关注中...", true);
		// Clears the shared parameter list so that the uid entry added in initData is not sent
		// along with this request.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("visitor_uid", "" + uid));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter, TarenFamillyGauanzhuWrapper.class, null);
	}

	/**
	 * Follow reply. It acts only when the reply uid matches the loaded user. An error or any
	 * status other than 10000 restores "+关注"; otherwise the label stays "已关注".
	 */
	public void onEventMainThread(TarenFamillyGauanzhuWrapper result) {
		dismissProgressDialog();
		if (data.getUid().equals(result.getUid())) {
			if (result.isError()) {
				guanOpser(false);
			} else if (result.getStatus() != 10000) {
				guanOpser(false);
			} else { // 请求成功
				guanOpser(true);
			}
		}
	}

	@Override
	public void refresh() {
	}

	@Override
	public void refreshByNet() {
	}

	@Override
	public void initData() {
		// Appends the target uid and token to the inherited parameter list.
		parameter.add(new RequestParameter("uid", "" + uid));
		parameter.add(new RequestParameter("user_token", getToken()));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL), "outside", parameter, TarenLiulanWrapper.class, false, getClass().getName());
	}

	/**
	 * Every reply hides the loading layout and dialog first. An error does nothing further; a
	 * status other than 10000 shows the server's desc text; a reply for another uid is skipped.
	 * Only a match stores data and fills the views.
	 */
	public void onEventMainThread(TarenLiulanWrapper result) {
		SetLoadingLayoutVisibility(false);
		ShowContentView();
		dismissProgressDialog();
		if (result.isError()) {
		} else if (result.getStatus() != 10000) {
			ToastUtils.show(result.getDesc());
		} else if (result.getData() != null && !String.valueOf(result.getData().getUid()).equals("" + uid)) {
			// 其他页面所请求用户的详情,忽略
		} else { // 请求成功
			data = result.getData();
			setValue();
		}
	}

	@Override
	public void setValue() {
		if (data != null) {
			tab1tv.setText("" + data.getUser_fruit());
			tab2tv.setText("" + data.getUser_wish());
			tab3tv.setText("" + data.getUser_zan());
			tab4tv.setText("" + data.getGuanzhu_num());
			// Only the followed state is applied here; otherwise guanzhuTv keeps the text it
			// already shows.
			if (data.getIsguanzhu() == 1) {
				guanOpser(true);
			}
			setTitleText(data.getUser_name());
			name.setText(data.getUser_name());
			name2.setText(data.getMember_id());
			// Province and city are joined with no separator.
			name3.setText(data.getProvince() + data.getCity());
			name4.setText(data.getIntention());
			name5.setText(data.getJiarenxuanzhe());
			name6.setText(data.getSignature());
			imageLoader.displayImage(data.getImage_url(), head, options_cir);
			// House status 1 to 4 selects houseimg1 to houseimg4; any other value leaves the image
			// unchanged.
			switch (data.getHouse_family_status()) {
				case 1:
					houseimg.setImageResource(R.drawable.houseimg1);
					break;
				case 2:
					houseimg.setImageResource(R.drawable.houseimg2);
					break;
				case 3:

					houseimg.setImageResource(R.drawable.houseimg3);
					break;
				case 4:
					houseimg.setImageResource(R.drawable.houseimg4);
					break;
				default:
					break;
			}

		}
	}

}
