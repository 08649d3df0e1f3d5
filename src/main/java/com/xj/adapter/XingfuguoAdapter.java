/*
 * Fills item_xingfuguo rows from Yaoqinghan beans: user name, showtime, the content parsed as HTML
 * by the project's TextUtils.fromHtml, and the avatar loaded with 25 dp rounded corners and disk
 * caching. onClick reads a String from the clicked view's R.id.one tag and passes the view and
 * that string to interfaceInstance.ok when one is set. deal itself attaches no click listener and
 * sets no tag.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.base.PublicInterfaceInstance;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;

import java.util.List;

public class XingfuguoAdapter extends ParentAdapter<Yaoqinghan,XingfuguoAdapter.ViewHolder> implements View.OnClickListener{

	/**
	 * Public and also reachable through the getter and setter; while it is null, onClick does
	 * nothing.
	 */
	public PublicInterfaceInstance interfaceInstance;
	
	public XingfuguoAdapter(View context, List<Yaoqinghan> list) {
		super(context, list, R.layout.item_xingfuguo);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic) 
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}

	@Override
	public void deal(Yaoqinghan bean, ViewHolder holder, int postion, View v) {
		holder.name.setText(bean.getUser_name());
		holder.time.setText(bean.getShowtime());
		// The content is shown as rendered markup rather than plain text.
		holder.info.setText(TextUtils.fromHtml(bean.getContent()));
		
		imagerloader.displayImage(bean.getImage_url(), holder.img, options_cir);
	}

	public PublicInterfaceInstance getInterfaceInstance() {
		return interfaceInstance;
	}

	public void setInterfaceInstance(PublicInterfaceInstance interfaceInstance) {
		this.interfaceInstance = interfaceInstance;
	}

	@Override
	public void onClick(View v) {
		// The cast expects the R.id.one tag to be a String; a view with no tag passes null on to
		// ok.
		String tag = (String) v.getTag(R.id.one);
		
		if(interfaceInstance!=null){
			interfaceInstance.ok(v, tag);
		}
	}



	public class ViewHolder{
		private ImageView img;
		private TextView name;
		private TextView time;
		private TextView info;
	}
}
