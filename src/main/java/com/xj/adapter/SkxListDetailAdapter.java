/*
 * Lists comments on a 手刻像 entry: commenter name, rounded avatar, content and display time. deal
 * tags each avatar with its SkxComment under R.id.one and registers this adapter as the avatar's
 * click listener. onClick reads the tag back and passes it to the CallBack's headItemOnclick when
 * one is set.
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
import com.xj.model.SkxComment;

import java.util.List;

/**
 * 手刻像 详情对 adapter
 *
 */
public class SkxListDetailAdapter extends ParentAdapter<SkxComment, SkxListDetailAdapter.ViewHolder> implements OnClickListener {

	/**
	 * 18dp rounded-corner options with memory and disk caching, used for comment avatars.
	 */
	private DisplayImageOptions options_cir2;

	public SkxListDetailAdapter(View parent, List<SkxComment> modelList) {
		super(parent, modelList, R.layout.skx_detail_item_reply);
		options_cir2 = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default)
				.showImageForEmptyUri(R.drawable.nopic)
				.cacheOnDisk(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void deal(SkxComment data, ViewHolder holder, final int position, View view) {
		holder.name_rp_top.setText(data.getUser_name());
		imagerloader.displayImage(data.getImage_url(), holder.head_rp_top, options_cir2);
		holder.name_reply_content.setText(data.getContent());
		holder.name_rt_time.setText(data.getShow_time());
		holder.head_rp_top.setOnClickListener(this);
		holder.head_rp_top.setTag(R.id.one, data);
	}

	@Override
	public void onClick(View view) {
		// Only head_rp_top clicks are handled; other ids fall through the switch without effect.
		switch (view.getId()) {
		case R.id.head_rp_top:
			SkxComment info = (SkxComment) view.getTag(R.id.one);
			if (callBack != null) {
				callBack.headItemOnclick(info, view);
			}
			break;
		}
	}

	/**
	 * Optional; with none set, avatar taps do nothing.
	 */
	private CallBack callBack;

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		/**
		 * 点击评论头像
		 *
		 * @param info
		 *            列表对象
		 */
		public void headItemOnclick(SkxComment info, View view);
	}

	public class ViewHolder {
		ImageView head_rp_top ;
		TextView  name_rp_top ;
		TextView  name_rt_time ;
		TextView  name_reply_content ;
	}

}
