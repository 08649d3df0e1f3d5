/*
 * Shows FamilyInfo entries in item_myfamily_list rows with the item's grade, the member's avatar
 * on the left and the logged-in user's avatar on the right. The cached user is looked up once in
 * the constructor through getUserInfo and isLogin. deal() tags submit and head1 with the item
 * under R.id.two. onClick reads that tag back and forwards submit taps to clickDelete and head1
 * taps to headLeftClick.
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

public class MyFamilyAdapter2 extends
        ParentAdapter<FamilyInfo, MyFamilyAdapter2.ViewHolder> implements
        View.OnClickListener {

	private BtnClickListener btnClickListener;
	UserInfo userInfo;

	public MyFamilyAdapter2(View rootView, List<FamilyInfo> objects) {
		super(rootView, objects, R.layout.item_myfamily_list);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F))).bitmapConfig(Bitmap.Config.RGB_565).build();
		// Looked up only here, and deal() reads this user's image for every row.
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
		// The grade is followed by a suffix, so grade 3 shows "3级".
		holder.floor.setText(item.getGrade() + "级");
		imagerloader.displayImage(item.getLive_image_url(), holder.head1, options_cir);
		// Submit gets no mode tag in this adapter, and onClick always treats it as removal.
		holder.submit.setOnClickListener(this);
		holder.submit.setTag(R.id.two, item);
		holder.relation.setText(item.getRelation());
		// The right avatar shows the same logged-in user on every row.
		imagerloader.displayImage(userInfo.getImage_url(), holder.head2, options_cir);
		holder.head1.setOnClickListener(this);
		// head1 carries the item so headLeftClick can pass the member's live_uid and username.
		holder.head1.setTag(R.id.two, item);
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
		// The toast is shown whenever the lookup yields no user.
		if (userInfo == null) {
			ToastUtils.CenterToast("还未登录", 1, 1);
		}
		return userInfo;
	}

	protected boolean isLogin() {
		boolean islogin = false;
		MyUserState cacheData = CacheData.getInstance().<MyUserState> getCacheData(CacheData.UserState, false, MyUserState.class);
		if (cacheData != null) {
			// Login counts only when the flag is exactly 1 and a user object is present.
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
				// Submit always means removal here, so this adapter never calls clickYq.
				btnClickListener.clickDelete(v, info.getLive_uid(), info);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Same callback shape as the family list, and uid and username always come from the tapped
	 * item's live fields.
	 */
	public interface BtnClickListener {
		public void headLeftClick(View view, String liveuid, String username);

		public void headRightClick(View view, String liveuid, String username);

		public void clickYq(View view);

		public void clickDelete(View view, String uid, FamilyInfo info);

	}

}
