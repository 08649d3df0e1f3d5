/*
 * Lists searched users with avatar, gender-tagged name, residence and action buttons. deal tags
 * each clickable view with the row's TuijianUserInfo under R.id.one and picks which of the chat
 * and 入住 buttons appear from mySex and the user's gender. onClick reads that tag and passes it,
 * chosen by view id, to the optional callBackInterface.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.TuijianUserInfo;

import java.util.List;

/**
 * 查找用户---搜索列表界面adapter
 *
 */
public class SearchResultAdapter extends ParentAdapter<TuijianUserInfo, SearchResultAdapter.ViewHolder> implements OnClickListener {

	/**
	 * Viewer's gender, set in the constructor; 1 hides the ruzhu button on every row.
	 */
	private int mySex = 0;	//我的性别,决定是否显示邀请入住按钮

	public SearchResultAdapter(View parent, List<TuijianUserInfo> modelList, int mySex) {
		super(parent, modelList, R.layout.item_search_result_list);
		this.mySex = mySex;
		// Only disk caching is requested here, with a 25dp corner radius for avatars.
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public interface callBackInterface {
		/**
		 * 家谱
		 * @param info
		 */
		public abstract void family(TuijianUserInfo info);

		/**
		 * 聊天
		 * @param info
		 */
		public abstract void chat(TuijianUserInfo info);

		/**
		 * 入住
		 * @param info
		 */
		public abstract void ruzhu(TuijianUserInfo info);
	}

	/**
	 * May stay null, in which case onClick ignores taps.
	 */
	public callBackInterface backInterface;

	public void setBackInterface(        callBackInterface backInterface) {
		this.backInterface = backInterface;
	}

	/**
	 * Gender 1 gets the (男) suffix and any other value (女). The info line joins province and city,
	 * then two spaces, then getSelect().
	 */
	@Override
	public void deal(TuijianUserInfo data, ViewHolder holder, final int position, View view) {
		/*用户昵称*/
		if (data.getGender() == 1) {
			holder.name.setText(data.getUser_name()+"(男)");
		} else {
			holder.name.setText(data.getUser_name()+"(女)");
		}
		/*用户居住省市*/
		holder.info.setText(data.getResidence_province() + data.getResidence_city() + "  " + data.getSelect());
		imagerloader.displayImage(data.getImage_url(), holder.img, options_cir);

		holder.rt.setOnClickListener(this);
		holder.rt.setTag(R.id.one, data);

		holder.rt_left.setOnClickListener(this);
		holder.rt_left.setTag(R.id.one, data);

		if (data.getMonv() == 1) {
			holder.monv.setVisibility(View.VISIBLE);
		} else {
			holder.monv.setVisibility(View.GONE);
		}

		// When mySex is not 1, a user with gender 1 shows only ruzhu and any other user shows only
		// chat; ruzhu also stores the row position under R.id.two.
		if (mySex == 1) { //我的性别为1,只显示聊天按钮
			holder.ruzhu.setVisibility(View.GONE);
			holder.rt_left.setVisibility(View.VISIBLE);
		} else {

			if (data.getGender() == 1) {	//对方为男性,显示邀请入住按钮

				holder.ruzhu.setVisibility(View.VISIBLE);
				holder.ruzhu.setOnClickListener(this);
				holder.ruzhu.setTag(R.id.one, data);
				holder.ruzhu.setTag(R.id.two, position);

				holder.rt_left.setVisibility(View.GONE);
			} else {	//对方为女性,只显示聊天按钮
				holder.ruzhu.setVisibility(View.GONE);

				holder.rt_left.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View view) {
		// All three clickable views carry the user under R.id.one, so the tag is read before
		// dispatch: ruzhu goes to ruzhu, rt to family and rt_left to chat.
		TuijianUserInfo info = null;
		info = (TuijianUserInfo) view.getTag(R.id.one);
		switch (view.getId()) {
		case R.id.ruzhu:
			if (backInterface != null) {
				backInterface.ruzhu(info);
			}
			break;
		case R.id.rt:
			if (backInterface != null) {
				backInterface.family(info);
			}
			break;

		case R.id.rt_left:
			if (backInterface != null) {
				backInterface.chat(info);
			}
			break;
		}
	}

	public class ViewHolder {
		private View rt;
		private View rt_left;
		private ImageView img;
		private TextView name;
		private TextView info;
		private TextView ruzhu;
		private View monv;
	}
}
