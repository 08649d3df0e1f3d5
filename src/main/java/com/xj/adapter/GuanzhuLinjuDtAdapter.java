/*
 * Binds activity posts into rows showing the author name, HTML-rendered content, time and a
 * rounded avatar. A marker view appears only when monv is 1. Tapping the avatar hands the bound
 * RibaoInfo to the registered CallBackClick, and with none registered the tap does nothing.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.RibaoInfo;

import java.util.List;

public class GuanzhuLinjuDtAdapter extends ParentAdapter<RibaoInfo, GuanzhuLinjuDtAdapter.ViewHolder> implements View.OnClickListener {
	public class ViewHolder {
		private ImageView img;
		private TextView name, time, info;
		private View  monv;
	}

	public GuanzhuLinjuDtAdapter(View root, List<RibaoInfo> mList) {
		super(root, mList, R.layout.item_tab2_list_new);
		this.options_cir =new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}

	@Override
	public void deal(RibaoInfo mResult, ViewHolder holder, int position,View convertView) {
		holder.name.setText(mResult.getUser_name());
		// The colour is set on every bind, so a recycled row always gets it.
		holder.name.setTextColor(convertView.getResources().getColor(R.color.main_color));
		// Html.fromHtml turns the markup into styled text rather than showing raw tags.
		holder.info.setText(Html.fromHtml(mResult.getContent_html()));
		holder.time.setText(mResult.getShowtime());
		imagerloader.displayImage(mResult.getImg(), holder.img, this.options_cir);
		holder.img.setOnClickListener(this);
		// onClick receives only the view, so the item rides on the avatar's tag.
		holder.img.setTag(R.id.one, mResult);
		// Any monv value other than 1 hides the marker, and GONE also removes its space.
		if(mResult.getMonv()==1){
			holder.monv.setVisibility(View.VISIBLE);
		}else{
			holder.monv.setVisibility(View.GONE);
		}
	}
	 //定义一个监听接口
    public CallBackClick onItemClick;
    public interface CallBackClick {
 	/**
 	 * 头像点击事件
 	 * @param item
 	 */
 	public void headclick(RibaoInfo item);
	}
    
    public void setOnItemClick(CallBackClick onItemClick) {
    	this.onItemClick = onItemClick;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the avatar id is handled; other ids fall through.
		case R.id.img:{
			 if(onItemClick!=null){
				 RibaoInfo ribao=(RibaoInfo) v.getTag(R.id.one);
				 onItemClick.headclick(ribao);
			 }
			break;
		}
		default:
			break;
		}
	}


}
