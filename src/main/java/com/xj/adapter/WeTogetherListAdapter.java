/*
 * Binds each WeTogetherItemBean to an item_huodong_list1 row: title, ctime and the icon, loaded
 * with options that round corners by 10 dp and cache on disk. The constructor replaces the
 * inherited options_cir with these settings, and deal uses them. deal hides the top time view and
 * clears the content text on every call, so a reused row never keeps text from an earlier item.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.WeTogetherItemBean;

import java.util.List;

public class WeTogetherListAdapter extends ParentAdapter<WeTogetherItemBean,WeTogetherListAdapter.ViewHolder> implements View.OnClickListener{

	public WeTogetherListAdapter(View context, List<WeTogetherItemBean> list) {
		super(context, list, R.layout.item_huodong_list1);
		// RGB_565 stores each pixel in two bytes instead of four, and the nopic and ic_default
		// drawables stand in while an icon loads, fails or has no URI.
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic) 
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(10)))
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();

	}
	
	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void deal(WeTogetherItemBean bean, ViewHolder holder, int postion, View v) {
		holder.time_top.setVisibility(View.GONE);
		holder.name.setText(bean.getWords_title());
		holder.time.setText(bean.getCtime());
		// The content is cleared to the empty string rather than left alone, because a recycled
		// view would otherwise keep its last text.
		holder.content.setText("");
		imagerloader.displayImage(bean.getWords_icon(), holder.img, options_cir);
	}
	
	
	
	
	public class ViewHolder{
		private TextView time_top;
		private ImageView img;
		private TextView name;
		private TextView time;
		private TextView content;
	}
}
