/*
 * Binds a list of Cayixiu entries, each with an avatar, user name, gender label and two action
 * icons. The adapter handles taps on the avatar and both icons itself. It reads the bound Cayixiu
 * from the R.id.one tag and forwards it, with the view, to an optional OperOnclickListener.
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
import com.xj.model.Cayixiu;

import java.util.List;

public class LinjuQAdapter extends ParentAdapter<Cayixiu, LinjuQAdapter.ViewHolder> implements
		View.OnClickListener {

	@SuppressWarnings("deprecation")
	public LinjuQAdapter(View view, List<Cayixiu> list) {
		super(view, list, R.layout.item_ljq);
		// Overrides options_cir with a 25dp rounded displayer and with memory and disk caching
		// both off, so avatars are fetched again on each bind.
		options_cir = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default)
				.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
				.cacheInMemory(false).imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void deal(Cayixiu info, ViewHolder holder, int index, View view) {
		imagerloader
				.displayImage(info.getImage_url(), holder.img, options_cir);
		holder.name.setText(info.getUser_name());
		// Only gender 1 shows "男"; any other value, 0 included, shows "女".
		if(info.getGender()==1)
			holder.info.setText("男");
		else
		    holder.info.setText("女");
		holder.xyTv.setOnClickListener(this);
		holder.cyxTv.setOnClickListener(this);
		holder.img.setOnClickListener(this);
		
		// Tags are rewritten on every bind so each tap reports the entry currently shown in that
		// row.
		holder.xyTv.setTag(R.id.one, info);
		holder.cyxTv.setTag(R.id.one, info);
		holder.img.setTag(R.id.one, info);
	}

	private OperOnclickListener operOnclickListener;

	@Override
	public void onClick(View view) {
		Cayixiu cy;
		// cyxTv goes to zjjtClick, xyTv to slClick and img to headClick; with no listener set,
		// taps do nothing.
		switch (view.getId()) {
		case R.id.cyxTv:
			cy = (Cayixiu) view.getTag(R.id.one);
			if (operOnclickListener != null)
				operOnclickListener.zjjtClick(cy,view);
			break;
		case R.id.xyTv:
			cy = (Cayixiu) view.getTag(R.id.one);
			if (operOnclickListener != null)
				operOnclickListener.slClick(cy,view);
			break;
		case R.id.img:
			cy = (Cayixiu) view.getTag(R.id.one);
			if (operOnclickListener != null)
				operOnclickListener.headClick(cy,view);
			break;
		default:
			break;
		}
	}

	/**
	 * One method per tappable view; each receives the tapped entry and the view.
	 */
	public interface OperOnclickListener {
		public abstract void zjjtClick(Cayixiu cyx, View view);
		public abstract void headClick(Cayixiu cyx, View view);
		public abstract void slClick(Cayixiu cyx, View view);
	}

	public void setOperOnclickListener(OperOnclickListener operOnclickListener) {
		this.operOnclickListener = operOnclickListener;
	}

	public class ViewHolder {
		ImageView img;
		TextView name;
		TextView info;
		ImageView cyxTv;
		ImageView xyTv;
	}

}
