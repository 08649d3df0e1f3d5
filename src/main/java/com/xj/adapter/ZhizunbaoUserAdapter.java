/*
 * Binds a list of user rows with a round avatar, a name, a fixed house icon, a description and a
 * tappable text button. deal tags the button with the user's uid and routes its taps to this
 * adapter. onClick pulls the uid back out and passes it with the view to the ok method of the
 * PublicInterfaceInstance set by the caller. Taps are dropped while that field is null.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.base.PublicInterfaceInstance;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.HaveHouseUserInfo;

import java.util.List;

public class ZhizunbaoUserAdapter extends ParentAdapter<HaveHouseUserInfo, ZhizunbaoUserAdapter.ViewHolder>
		implements View.OnClickListener {

	public ZhizunbaoUserAdapter(View v, List<HaveHouseUserInfo> data) {
		super(v, data, R.layout.item_zzbuser_list);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void deal(HaveHouseUserInfo bean, ViewHolder holder, int p, View v) {

		holder.name.setText(bean.getUser_name());
		// Every row shows the same drawable, whatever the bean holds.
		holder.house.setImageResource(R.drawable.zzb_r2_c2);
		holder.rtbt.setOnClickListener(this);
		// Stores only the uid, a String, which is why onClick casts the tag to String.
		holder.rtbt.setTag(R.id.one, bean.getUid());

		holder.info.setText(bean.getSelect_desc());

		imagerloader.displayImage(bean.getImage_url(), holder.img, options_cir);

	}

	public class ViewHolder {

		private ImageView img;
		private ImageView house;
		private TextView rtbt;
		private TextView name, info, info2;

	}

	public PublicInterfaceInstance getInterfaceInstance() {
		return interfaceInstance;
	}

	public void setInterfaceInstance(PublicInterfaceInstance interfaceInstance) {
		this.interfaceInstance = interfaceInstance;
	}

	/**
	 * This field is public and also has a setter; both assign the same target for button taps.
	 */
	public PublicInterfaceInstance interfaceInstance;

	@Override
	public void onClick(View v) {
		String bean = (String) v.getTag(R.id.one);
		if (interfaceInstance != null) {
			interfaceInstance.ok(v, bean);
		}

	}

}
