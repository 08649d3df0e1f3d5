/*
 * Shows YaoQinginfo entries in item_yaqing_list rows, each with agree and refuse buttons whose
 * taps go to a BtnClickListener. deal toggles monv, fills the texts from the mes_ fields, loads
 * the URL from getMes_phone with 25 dp rounded corners, and tags both buttons with the message id
 * under R.id.one and the whole info under R.id.two. onClick reads those tags and calls agreeClick
 * or refuseClick by button id, or nothing when no listener is set.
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
import com.xj.model.YaoQinginfo;

import java.util.List;

public class YaoqingAdapter extends ParentAdapter<YaoQinginfo,YaoqingAdapter.ViewHolder> implements View.OnClickListener{

	private BtnClickListener btnClickListener;
	
	public YaoqingAdapter(View context, List<YaoQinginfo> list) {
		super(context, list, R.layout.item_yaqing_list);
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
	public void deal(YaoQinginfo info, ViewHolder holder, int postion, View v) {
		
		// Only a monv of exactly 1 shows the view; setting both branches keeps reused rows
		// correct.
		if(info.getMonv() == 1){
			holder.monv.setVisibility(View.VISIBLE);
		}else{
			holder.monv.setVisibility(View.GONE);
		}
		
		holder.name.setText(info.getMes_name());
		holder.time.setText(info.getMes_time());
		holder.info.setText(info.getMes_content());

		// Both buttons get the same pair of tags, so onClick can read them before it knows which
		// button fired.
		holder.agree.setTag(R.id.one, info.getMes_id());
		holder.agree.setTag(R.id.two, info);
		holder.agree.setOnClickListener(this);
		
		holder.refuse.setTag(R.id.one, info.getMes_id());
		holder.refuse.setTag(R.id.two, info);
		holder.refuse.setOnClickListener(this);
		
		imagerloader.displayImage(info.getMes_phone(), holder.img, options_cir);
	}

	
	public BtnClickListener getBtnClickListener() {
		return btnClickListener;
	}

	public void setBtnClickListener(BtnClickListener btnClickListener) {
		this.btnClickListener = btnClickListener;
	}

	@Override
	public void onClick(View v) {
		// The cast expects the id stored by deal to be a String; it reaches the callback
		// unchanged.
		String id = (String) v.getTag(R.id.one);
		YaoQinginfo info = (YaoQinginfo) v.getTag(R.id.two);
		int tag = v.getId();
		
		// Ids other than agree and refuse fall through without any call.
		switch(tag){
		case R.id.agree:
			if(btnClickListener != null){
				btnClickListener.agreeClick(v, id, info);
			}
			break;
		case R.id.refuse:
			if(btnClickListener != null){
				btnClickListener.refuseClick(v, id, info);
			}
			break;
		}
		
	}

	/**
	 * Both methods receive the tapped view, the message id and the full info, so a handler need
	 * not look the row up again.
	 */
	public interface BtnClickListener{
		public void agreeClick(View v,String id,YaoQinginfo info);
		
		public void refuseClick(View v,String id,YaoQinginfo info);
	}

	public class ViewHolder{
		private ImageView img;//头像
		private TextView name;//姓名
		private TextView time;//时间
		private TextView info;//简介
		private TextView agree;//同意
		private TextView refuse;//拒绝
		private ImageView monv;
	}
	
}
