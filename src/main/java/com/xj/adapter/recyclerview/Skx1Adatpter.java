/*
 * Binds SaikeXiu posts to a pull-to-refresh list, each row showing an avatar, a cover image of
 * randomised height, a name, a show time and a like count. deal fills the holder and tags the like
 * layout, gift icon and avatar with the entity, then makes the adapter their click listener. The
 * like layout also carries its icon and count views. onClick toggles the like state in place,
 * updating both the views and the entity, then reports like, gift and avatar taps to
 * OperClickListener. Row taps go to mItemClickListener.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.SaikeXiu;

import java.util.List;
import java.util.Random;

public class Skx1Adatpter extends
		ParentRecyclerViewAdapter<SaikeXiu, Skx1Adatpter.ViewHolder> implements OnClickListener {
	/**
	 * Fixed seed 50, so each adapter instance draws the same sequence of extra heights in bind
	 * order.
	 */
	private Random r = new Random(50);

	public Skx1Adatpter(PullToRefreshRecyclerView mRecyclerView, List list) {
		super(mRecyclerView, list, R.layout.item_skx);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
				.cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F)))// 设置圆角
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置为RGB565比起默认的ARGB_8888要节省大量的内存
				.build();
	}

	@Override
	public void deal(ViewHolder vHolder, SaikeXiu entity, int position) {

		// Height is half the screen width from MainActivity plus 0 to 199 pixels; with phoneWidth
		// 1080 it falls between 540 and 739. A new value is drawn on every bind, so a row's height
		// is not tied to its item. Width -1 matches the parent.
		int num = MainActivity.phoneWidth / 2 + r.nextInt(200);
		vHolder.img.setLayoutParams(new RelativeLayout.LayoutParams(-1, num));

		// The avatar uses the rounded options_cir; the cover uses the inherited options.
		imagerloader.displayImage(entity.getImage_url(), vHolder.head, options_cir);
		imagerloader.displayImage(entity.getPhoto_fm(), vHolder.img, options);
		vHolder.name.setText(entity.getUser_name());
		vHolder.info.setText(entity.getShow_time());

		// Only the exact string "1" shows the active like icon; equals requires getIsloves to be
		// non-null.
		if (entity.getIsloves().equals("1")) {
			vHolder.zanimg.setImageResource(R.drawable.skx_icon_zan_cur);
		} else {
			vHolder.zanimg.setImageResource(R.drawable.skx_icon_zan);
		}
		// Appending an empty string turns the like count into text whatever its type.
		vHolder.zanTv.setText(entity.getLoves() + "");

		vHolder.zan_layout.setOnClickListener(this);
		vHolder.zan_layout.setTag(R.id.one, entity);
		vHolder.zan_layout.setTag(R.id.two, vHolder.zanimg);
		vHolder.zan_layout.setTag(R.id.three, vHolder.zanTv);
		vHolder.giftimg.setOnClickListener(this);
		vHolder.giftimg.setTag(R.id.one, entity);
		vHolder.head.setOnClickListener(this);
		vHolder.head.setTag(R.id.one, entity);
	}

	@Override
	protected ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}

	class ViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
		private ImageView head;
		private View zan_layout;
		private TextView zanTv;
		private ImageView zanimg;
		private ImageView img;
		private ImageView giftimg;

		private TextView name;
		private TextView info;

		public ViewHolder(View itemView) {
			super(itemView);
			head = (ImageView) itemView.findViewById(R.id.head);
			zan_layout = itemView.findViewById(R.id.zan_layout);
			img = (ImageView) itemView.findViewById(R.id.img);
			zanimg = (ImageView) itemView.findViewById(R.id.zanimg);
			giftimg = (ImageView) itemView.findViewById(R.id.giftimg);
			name = (TextView) itemView.findViewById(R.id.name);
			info = (TextView) itemView.findViewById(R.id.info);
			zanTv = (TextView) itemView.findViewById(R.id.zanTv);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (mItemClickListener != null) {
				mItemClickListener.onItemClick(v, getAdapterPosition());
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zan_layout: // 点赞
			SaikeXiu data = (SaikeXiu) v.getTag(R.id.one);
			ImageView zanimg = (ImageView) v.getTag(R.id.two);
			TextView zanTv = (TextView) v.getTag(R.id.three);
			// Toggle: with isloves ending in "1" and count text "12", they become "0" and "11";
			// otherwise "1" and "13". The count is parsed from the shown text, which must hold an
			// integer or parseInt throws NumberFormatException.
			if (data.getIsloves().endsWith("1")) {// 已经点过赞了，再点要取消
				data.setIsloves("0"); // 修改数据源
				zanimg.setImageResource(R.drawable.skx_icon_zan);
				zanTv.setText((Integer.parseInt(zanTv.getText().toString().trim()) - 1) + "");
			} else { // 还木有点赞
				zanimg.setImageResource(R.drawable.skx_icon_zan_cur);
				data.setIsloves("1"); // 修改数据源
				zanTv.setText((Integer.parseInt(zanTv.getText().toString().trim()) + 1) + "");
			}
			// Writing the new text back to the entity keeps the count and like state when the row
			// is bound again.
			data.setLoves(zanTv.getText().toString()); // 修改数据源
			if (operClickListener != null) {
				// The listener receives the like icon, not the tapped layout, and is called only
				// after the local change.
				operClickListener.zanclick(zanimg, data);
			}
			break;
		case R.id.giftimg: // 送礼
			SaikeXiu data1 = (SaikeXiu) v.getTag(R.id.one);
			if (operClickListener != null) {
				operClickListener.slclick(v, data1);
			}
			break;
		case R.id.head: // 头像
			SaikeXiu data2 = (SaikeXiu) v.getTag(R.id.one);
			if (operClickListener != null) {
				operClickListener.headOnclick(v, data2);
			}
			break;

		default:
			break;
		}
	}

	private OperClickListener operClickListener;

	public static interface OperClickListener {
		/** 赞 */
		void zanclick(View view, SaikeXiu entity);

		/** 送礼 */
		void slclick(View view, SaikeXiu entity);

		/** 头像 */
		void headOnclick(View view, SaikeXiu entity);

	}

	public void setOperClickListener(OperClickListener operClickListener) {
		this.operClickListener = operClickListener;
	}

}
