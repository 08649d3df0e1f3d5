/*
 * Shows FamilyInfo slots in item_myfamily_list rows, with the logged-in user's avatar on the left
 * and, when the slot holds someone, that person's avatar and relation on the right. The user comes
 * from the CacheData UserState entry through getUserInfo, which relies on isLogin. deal() tags the
 * submit button with a mode under R.id.one (0 means invite, 1 means remove) and with the item
 * under R.id.two. onClick reads both tags and calls the matching BtnClickListener method.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.model.MyUserState;
import com.ly.model.UserInfo;
import com.ly.utils.CacheData;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.FamilyInfo;

import java.util.List;

public class MyFamilyAdapter extends
        ParentAdapter<FamilyInfo, MyFamilyAdapter.ViewHolder> implements
        View.OnClickListener {

	/**
	 * Optional, and with no listener set onClick drops every tap.
	 */
	private BtnClickListener btnClickListener;
	UserInfo userInfo;

	public MyFamilyAdapter(View rootView, List<FamilyInfo> objects) {
		super(rootView, objects, R.layout.item_myfamily_list);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F))).bitmapConfig(Bitmap.Config.RGB_565).build();
		// The user is read once here, so a later login or logout is not seen by this adapter.
		// With nobody logged in it stays null and deal() shows no avatar of the user.
		userInfo = getUserInfo();
	}

	public class ViewHolder {
		private TextView floor;
		private TextView relation;
		private ImageView head1;
		private ImageView head2;
		private TextView submit;
	}

	@Override
	public void deal(FamilyInfo item, final ViewHolder holder, int posion,
			View convertView) {
		holder.floor.setText(item.getFloor_name());
		imagerloader.displayImage(userInfo == null ? null : userInfo.getImage_url(), holder.head1, options_cir);
		// A live_uid of "0" marks an empty slot, and because equals is called on getLive_uid, that
		// value must not be null.
		if (item.getLive_uid().equals("0")) {
			holder.submit.setOnClickListener(this);
			// Mode 0 makes onClick call clickYq instead of clickDelete.
			holder.submit.setTag(R.id.one, 0);
			holder.submit.setBackgroundResource(R.drawable.btn_green_edge_selector);
			holder.submit.setText("邀请结交");
			holder.submit.setTextColor(convertView.getResources().getColor(R.color.green));
			holder.relation.setText("无");
			// Clearing head2's image, listener and tag keeps a reused row from showing or acting
			// on an earlier occupant.
			holder.head2.setImageBitmap(null);
			holder.head2.setOnClickListener(null);
			holder.head2.setTag(R.id.two, null);
		} else {
			holder.submit.setOnClickListener(this);
			holder.submit.setBackgroundResource(R.drawable.btn_main_edge_selector);
			// Mode 1 sends the tap to clickDelete with the occupant's live_uid.
			holder.submit.setTag(R.id.one, 1);
			holder.submit.setText("解除关系");
			holder.head2.setOnClickListener(this);
			holder.submit.setTextColor(convertView.getResources().getColor(R.color.main_color));
			holder.head2.setTag(R.id.two, item);
			holder.relation.setText(item.getRelation());
			imagerloader.displayImage(item.getLive_image_url(), holder.head2, options_cir);
		}
		// This is set after both branches, so every submit tap can read its item from R.id.two.
		holder.submit.setTag(R.id.two, item);
	}

	public BtnClickListener getBtnClickListener() {
		return btnClickListener;
	}

	public void setBtnClickListener(BtnClickListener btnClickListener) {
		this.btnClickListener = btnClickListener;
	}

	protected UserInfo getUserInfo() {
		UserInfo userInfo = null;
		boolean islogin = isLogin();
		if (islogin) {
			MyUserState cacheData = CacheData.getInstance().<MyUserState> getCacheData(CacheData.UserState, false, MyUserState.class);
			if (cacheData != null) {
				userInfo = cacheData.getUserInfo();
			}
		}
		// The toast is shown whenever no user is found, including when the login check passes but
		// the second cache read returns nothing.
		if (userInfo == null) {
			ToastUtils.CenterToast("还未登录", 1, 1);
		}
		return userInfo;
	}

	protected boolean isLogin() {
		boolean islogin = false;
		MyUserState cacheData = CacheData.getInstance().<MyUserState> getCacheData(CacheData.UserState, false, MyUserState.class);
		if (cacheData != null) {
			// Login counts only when the flag is exactly 1 and a user object is present, so a
			// cached state with flag 1 but no user is treated as logged out.
			islogin = cacheData.getISLOGIN() == 1 && cacheData.getUserInfo() != null;
		}
		return islogin;
	}

	@Override
	public void onClick(View v) {
		// The tag is read before the switch, so a view with no R.id.two tag yields null here.
		FamilyInfo info = (FamilyInfo) v.getTag(R.id.two);
		switch (v.getId()) {
		case R.id.head1:
			if (btnClickListener != null) {
				btnClickListener.headLeftClick(v, info.getLive_uid(), info.getLive_username());
			}
			break;
		case R.id.head2:
			if (btnClickListener != null) {
				btnClickListener.headRightClick(v, info.getLive_uid(), info.getLive_username());
			}
			break;
		case R.id.submit:
			if (btnClickListener != null) {
				// Unboxes the mode set in deal(): 1 removes the relation, and any other value
				// sends an invite.
				if ((Integer) v.getTag(R.id.one) == 1) {
					btnClickListener.clickDelete(v, info.getLive_uid(), info);
				} else {
					btnClickListener.clickYq(v);
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Callback for the row's controls, and every uid and username passed comes from the tapped
	 * item's live fields.
	 */
	public interface BtnClickListener {
		public void headLeftClick(View view, String liveuid, String username);

		public void headRightClick(View view, String liveuid, String username);

		public void clickYq(View view);

		public void clickDelete(View view, String uid, FamilyInfo info);

	}

}
