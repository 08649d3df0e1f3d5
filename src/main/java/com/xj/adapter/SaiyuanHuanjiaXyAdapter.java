/*
 * Binds each MyInviterRecord row to a category image and name, forcing the image into a square a
 * third of the window wide.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.MyInviterRecord;

import java.util.List;

/**
 * 赛缘缓家 adapter
 *
 */
public class SaiyuanHuanjiaXyAdapter extends ParentAdapter<MyInviterRecord, SaiyuanHuanjiaXyAdapter.ViewHolder> {


	/**
	 * Field initializers run after the ParentAdapter constructor, so mContext is read as that
	 * constructor left it. Example: a 1080px window with dipToPixels(10) = 30 gives 1080/3 - 30 =
	 * 330px.
	 */
	int wd = PhoneUtils.getWindowsWidth(mContext) / 3 - PhoneUtils.dipToPixels(10);

	public SaiyuanHuanjiaXyAdapter(View parent,
								   List<MyInviterRecord> modelList) {
		super(parent, modelList, R.layout.item_skhj_xy);
	}

	@Override
	public void deal(MyInviterRecord data, ViewHolder holder, int position, View view) {
		// New square LayoutParams on every bind, wd by wd.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(wd,wd);
		holder.img.setLayoutParams(layoutParams);
		imagerloader.displayImage(
				data.getCategory_img(), holder.img, options);
		holder.name.setText(data.getCategory_name());
	}

	public class ViewHolder {
		private ImageView img;
		private TextView name;
	}
}
