/*
 * Shows the current user's seed records: name, labelled sow and mature times, and an image loaded
 * with the inherited options. Clicks follow the same path as in SeedsWishAdapter: the String under
 * the clicked view's R.id.one tag goes to PublicInterfaceInstance.ok when a listener is set.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.base.PublicInterfaceInstance;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Seeds;

import java.util.List;

/**
 * 播种愿望 的列表adapter
 * 
 */
public class SeedsWishAdapterMe extends
		ParentAdapter<Seeds, SeedsWishAdapterMe.ViewHolder> implements
		OnClickListener {
	public SeedsWishAdapterMe(View parent, List<Seeds> modelList) {
		super(parent, modelList, R.layout.item_seeds_record_me);
		// Resets the inherited options_cir to a 25dp rounded-corner setup with disk caching.
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(
				R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
				.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void deal(Seeds data, ViewHolder holder, final int position,
			View view) {
		holder.name.setText(data.getUser_name());
		// Both times get Chinese labels ending in a full-width colon, e.g. 种植时间： followed by
		// getSow_time().
		holder.time.setText("种植时间："+ data.getSow_time());
		holder.time2.setText("收获时间："+ data.getMature_time());
		imagerloader.displayImage(data.getImage_url(), holder.img, options);
	}

	public PublicInterfaceInstance interfaceInstance ;

	public PublicInterfaceInstance getInterfaceInstance() {
		return interfaceInstance;
	}

	public void setInterfaceInstance(PublicInterfaceInstance interfaceInstance) {
		this.interfaceInstance = interfaceInstance;
	}

	@Override
	public void onClick(View view) {
		// A missing tag gives a null uid, which is still passed to ok.
		String uid = (String) view.getTag(R.id.one);
		
		if(interfaceInstance != null){
			interfaceInstance.ok(view, uid);
		}
	}

	public class ViewHolder {
		private TextView name;
		private TextView time;
		private TextView time2;
		ImageView img;
	}
}
