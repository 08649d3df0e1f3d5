/*
 * Shows one seed-planting record per row: user name, a sentence naming the planted category, and
 * the sow time. onClick passes the String stored under the clicked view's R.id.one tag, together
 * with the view, to the PublicInterfaceInstance given to setInterfaceInstance. It does nothing
 * while no listener is set.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;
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
public class SeedsWishAdapter extends
		ParentAdapter<Seeds, SeedsWishAdapter.ViewHolder> implements
		OnClickListener {
	public SeedsWishAdapter(View parent, List<Seeds> modelList) {
		super(parent, modelList, R.layout.item_seeds_record);
		// Replaces the inherited options_cir with 25dp rounded corners and disk caching.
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
		// The category name is quoted inside the sentence, e.g. category 平安 gives 种植了“平安”的愿望种子.
		holder.info.setText("种植了“" + data.getCategory_name() + "”的愿望种子");
		holder.time.setText(data.getSow_time());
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
		// The tag is cast to String, so a view tagged with another type would throw here; a
		// missing tag passes null on.
		String uid = (String) view.getTag(R.id.one);
		
		if(interfaceInstance != null){
			interfaceInstance.ok(view, uid);
		}
	}

	public class ViewHolder {
		private TextView name;
		private TextView time;
		private TextView info;
	}
}
