/*
 * Lists XunijiatingMain entries in item_xunijiating_list rows and routes two kinds of tap to an
 * OnItemClick. deal stores on the whole-row v_layout the bean under R.id.one, the hd badge view
 * under R.id.two and the position under R.id.three, and stores only the bean on the avatar img.
 * onClick dispatches by view id: an avatar tap calls headclick, while a row tap calls itemClick
 * with the badge view and then hides the badge unless the entry's jump type is 3.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.XunijiatingMain;

import java.util.List;

public class XunijiatingFragmentAdapter extends ParentAdapter<XunijiatingMain,XunijiatingFragmentAdapter.ViewHolder> implements View.OnClickListener {

	/**
	 * Public field that setOnItemClick also writes; when it is null, avatar taps do nothing and
	 * row taps still hide the badge.
	 */
	public OnItemClick onItemClick;
	
	public XunijiatingFragmentAdapter(View context, List<XunijiatingMain> list) {
		super(context, list, R.layout.item_xunijiating_list);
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
	public void onClick(View v) {
		int id = v.getId();
		
		switch(id){
		case R.id.img:	//跳转
			if(onItemClick!=null){
				XunijiatingMain tag = (XunijiatingMain) v.getTag(R.id.one);
				onItemClick.headclick(tag);
			}
			break;
		case R.id.v_layout:	//跳转
			// The badge comes from the tag because the clicked view's tags are all that onClick
			// can reach of the row.
			View hd = (View) v.getTag(R.id.two);
			XunijiatingMain tag = (XunijiatingMain) v.getTag(R.id.one);
			if(onItemClick!=null){
				int position = (Integer) v.getTag(R.id.three);
				
				onItemClick.itemClick(hd, tag,position);
			}
			// This runs whether or not a listener is set. Example: with add_num 4 and jump type 1
			// the badge disappears after the tap; with jump type 3 it keeps showing 4 until the
			// next bind.
			if(tag.getJump_type() != 3){
				hd.setVisibility(View.GONE);
			}
			
			break;
		}

	}
	
	
	public void setOnItemClick(OnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}

	@Override
	public void deal(XunijiatingMain bean, ViewHolder holder, int postion, View v) {
		// Listeners and tags are set on every bind, so a recycled row's taps carry the bean and
		// position it shows now.
		holder.v_layout.setOnClickListener(this);
		holder.v_layout.setTag(R.id.one, bean);
		holder.v_layout.setTag(R.id.three, postion);
		holder.v_layout.setTag(R.id.two, holder.hd);
		
		holder.img.setOnClickListener(this);
		holder.img.setTag(R.id.one, bean);
		
		
		imagerloader.displayImage(bean.getImg(), holder.img, options_cir);
		holder.time.setText(bean.getShowtime());
		holder.name.setText(bean.getUser_name());
		
		holder.info.setText(TextUtils.fromHtml(bean.getContent()));

		// A count above zero shows the badge with that number, e.g. 7 shows "7"; zero or below
		// makes it INVISIBLE, which keeps its space in the layout, unlike the GONE used after a
		// tap.
		if(bean.getAdd_num()>0){
			holder.hd.setVisibility(View.VISIBLE);
			holder.hd.setText(""+bean.getAdd_num());
		}else{
			holder.hd.setVisibility(View.INVISIBLE);
		}
		
		// Only monv equal to 1 shows the view; any other value hides it.
		if(bean.getMonv() == 1){
			holder.monv.setVisibility(View.VISIBLE);
		}else{
			holder.monv.setVisibility(View.GONE);
		}
	}

	
	
	public interface OnItemClick{
		public void itemClick(View v,XunijiatingMain info,int postion);
		
		public void headclick(XunijiatingMain info);
	}


	public class ViewHolder{
		private TextView time;//时间
		private TextView hd;//头像消息数目
		private ImageView img;//头像
		private TextView name;//姓名
		private TextView info;//简介
		private View monv;//女
		private View v_layout;
	}
	
	
}
