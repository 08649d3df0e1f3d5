/*
 * Renders BabyProductItem entries as product rows of item_mybaby: the title from HTML, the final
 * price, the reserve price, the sales count, a picture and several optional labels. Each call to
 * deal() sets every optional view to visible or gone, so a reused row keeps nothing from the item
 * it showed before.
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
import com.xj.model.BabyProductItem;

import java.util.List;

public class MyBabyAdapter extends ParentAdapter<BabyProductItem, MyBabyAdapter.ViewHolder> {

	public MyBabyAdapter(View rootView, List<BabyProductItem> objects) {
		super(rootView, objects, R.layout.item_mybaby);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F))).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public class ViewHolder {
		private TextView nameTv;
		private TextView gjkTv;
		private TextView zxjTv;
		private TextView priceTv;
		private TextView priceTv2;
		private TextView infTv;
		private TextView nameTv2;
		private ImageView img;
		private ImageView typeImg;
		private TextView ygTV;
		private View ms_layout;
	}

	@Override
	public void deal(BabyProductItem item, final ViewHolder holder, int posion,
                     View convertView) {
		// The layout has two name views and a type image, and this adapter always uses nameTv2 and
		// hides the other two.
		holder.nameTv.setVisibility(View.GONE);
		holder.nameTv2.setVisibility(View.VISIBLE);
		holder.typeImg.setVisibility(View.GONE);
		holder.nameTv2.setText("" + TextUtils.fromHtml(item.getTitle()));
		holder.priceTv.setText("¥" + item.getZk_final_price());
		// Both prices carry the yuan sign, so a reserve price of 99 shows as ¥99, and the reserve
		// price goes through TextUtils.setLineText before display.
		holder.priceTv2.setText(TextUtils.setLineText("¥" + item.getReserve_price()));
		// The same sales count goes into both infTv and ygTV, and the flash-sale flag below
		// decides which of the two is visible.
		holder.infTv.setText(item.getVolume() + "人已购");
		holder.ygTV.setText(item.getVolume() + "人已购");
		// Uses the base class's options rather than the options_cir built in this constructor.
		imagerloader.displayImage(item.getPict_url(), holder.img, options);
		// An xs_miao_sha value of 1 swaps infTv for ms_layout, and any other value shows infTv
		// instead.
		if (item.getXs_miao_sha() == 1) {
			holder.ms_layout.setVisibility(View.VISIBLE);
			holder.infTv.setVisibility(View.GONE);
		} else {
			holder.infTv.setVisibility(View.VISIBLE);
			holder.ms_layout.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(item.getZx_price_desc())) {
			holder.zxjTv.setVisibility(View.GONE);
		} else {
			holder.zxjTv.setVisibility(View.VISIBLE);
			holder.zxjTv.setText(item.getZx_price_desc());
		}
		// gjkTv shows only when special_type is 0, but its text is set for every row; a total of 5
		// gives "共5款".
		if (item.getSpecial_type() == 0) {
			holder.gjkTv.setVisibility(View.VISIBLE);
		} else {
			holder.gjkTv.setVisibility(View.GONE);
		}
		holder.gjkTv.setText("共" + item.getTotal() + "款");
	}

}
