/*
 * Renders MsgInfo messages into item_xjhsysmtem_info_list rows, which hold the same data twice: a
 * header block (head, name, time, content) and an item1 block (item1_img, item1_name,
 * item1_content). deal feeds both from the same fields, loading the URL from getMes_phone rounded
 * by 25 dp into head and with the inherited options into item1_img, and hides the item2 block on
 * each bind. BtnClickListener declares no methods, and onClick only reads the clicked view's tag
 * and id.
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
import com.xj.model.MsgInfo;

import java.util.List;

public class XjhSystemInfoAdapter extends ParentAdapter<MsgInfo,XjhSystemInfoAdapter.ViewHolder> implements View.OnClickListener {

	private BtnClickListener btnClickListener;
	
	public XjhSystemInfoAdapter(View context, List<MsgInfo> list) {
		super(context, list, R.layout.item_xjhsysmtem_info_list);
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
	public void deal(MsgInfo info, ViewHolder holder, int postion, View v) {

		holder.name.setText(info.getMes_name());
		holder.time.setText(info.getMes_time());
		// Html.fromHtml turns the message markup into styled text; the same conversion is repeated
		// for item1_content below.
		holder.content.setText(Html.fromHtml(info.getMes_content()));

		imagerloader.displayImage(info.getMes_phone(), holder.head, options_cir);

		imagerloader.displayImage(info.getMes_phone(), holder.item1_img, options);
		holder.item1_name.setText(info.getMes_name());
		holder.item1_content.setText(Html.fromHtml(info.getMes_content()));
		// Hidden on every bind, and deal never writes item2_content.
		holder.item_xjhsystem_infolist_itemt2.setVisibility(View.GONE);
	} 

	public BtnClickListener getBtnClickListener() {
		return btnClickListener;
	}

	public void setBtnClickListener(BtnClickListener btnClickListener) {
		this.btnClickListener = btnClickListener;
	}

	@Override
	public void onClick(View v) {
		// The cast expects the R.id.one tag to be a String or absent.
		String mes_id = (String) v.getTag(R.id.one);
		v.getId();
	}

	public interface BtnClickListener{
	}

	public class ViewHolder{
		private ImageView head;//头像 
		private TextView name;
		private TextView time;
		private TextView content;

		private View item_xjhsystem_infolist_itemt2;
		private TextView item2_content;

		private View item_xjhsystem_infolist_itemt1;
		private TextView item1_content;
		private ImageView item1_img;
		private TextView item1_name;

	}
}
