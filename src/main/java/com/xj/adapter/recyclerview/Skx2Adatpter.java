/*
 * Binds SaikeXiu posts to a pull-to-refresh list as fixed-width cards with an avatar, cover image,
 * name, show time, content and like count. deal sizes and fills each card, tags the like layout,
 * comment layout, submit button and avatar with the entity, and makes the adapter their click
 * listener. onClick toggles likes in place on both the views and the entity. It forwards like,
 * gift, avatar and comment taps to OperClickListener, while row taps go to mItemClickListener with
 * the adapter position.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.SaikeXiu;

import java.util.List;

public class Skx2Adatpter extends
		ParentRecyclerViewAdapter<SaikeXiu, Skx2Adatpter.ViewHolder> implements OnClickListener {

	/**
	 * Card width in pixels: the window width less 20 dp, computed once in the constructor; e.g. a
	 * 1080-pixel window with 20 dp equal to 60 pixels gives 1020.
	 */
	private final int wd;

	public Skx2Adatpter(PullToRefreshRecyclerView mRecyclerView, List list) {
		super(mRecyclerView, list, R.layout.item_skx2);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
				.cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F)))// 设置圆角
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置为RGB565比起默认的ARGB_8888要节省大量的内存
				.build();
		wd = PhoneUtils.getWindowsWidth(mContext) - PhoneUtils.dipToPixels(20.0F);
	}

	@Override
	public void deal(ViewHolder vHolder, SaikeXiu entity, int position) {

		// Every bind resets the card to width wd and height -1, which matches the parent.
		vHolder.layout.setLayoutParams(new LinearLayout.LayoutParams(wd, -1));

		// The avatar uses the rounded options_cir; the cover uses the inherited options.
		imagerloader.displayImage(entity.getImage_url(), vHolder.head, options_cir);
		imagerloader.displayImage(entity.getPhoto_fm(), vHolder.img, options);
		vHolder.name.setText(entity.getUser_name());
		vHolder.info.setText(entity.getShow_time());

		vHolder.zanTv.setText(entity.getLoves() + "");

		// Concatenating with an empty string turns content and count into text; a null content
		// shows as "null".
		vHolder.content.setText(entity.getContent() + "");
		vHolder.zanTv.setText(entity.getLoves() + "");
		// A null like state counts as not liked; any value ending in "1" shows the active icon.
		if (entity.getIsloves() != null && entity.getIsloves().endsWith("1")) {
			vHolder.zanimg.setImageResource(R.drawable.skx_icon_zan_cur);
		} else {
			vHolder.zanimg.setImageResource(R.drawable.skx_icon_zan);
		}
		// The like layout carries the entity, icon and count view so onClick can update them
		// without looking up the holder.
		vHolder.zan_layout.setOnClickListener(this);
		vHolder.zan_layout.setTag(R.id.one, entity);
		vHolder.zan_layout.setTag(R.id.two, vHolder.zanimg);
		vHolder.zan_layout.setTag(R.id.three, vHolder.zanTv);
		vHolder.ly_layout.setOnClickListener(this);
		vHolder.ly_layout.setTag(R.id.one, entity);
		// The submit button is the gift action in this layout and reaches slclick.
		vHolder.submit.setOnClickListener(this);
		vHolder.submit.setTag(R.id.one, entity);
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
		private View ly_layout;
		private TextView zanTv;
		private ImageView zanimg;
		private ImageView img;

		private TextView name;
		private TextView info;
		private TextView content;
		private View layout;
		private Button submit;

		public ViewHolder(View itemView) {
			super(itemView);
			head = (ImageView) itemView.findViewById(R.id.head);
			zanimg = (ImageView) itemView.findViewById(R.id.zanimg);
			img = (ImageView) itemView.findViewById(R.id.img);
			name = (TextView) itemView.findViewById(R.id.name);
			zan_layout = itemView.findViewById(R.id.zan_layout);
			ly_layout = itemView.findViewById(R.id.ly_layout);
			content = (TextView) itemView.findViewById(R.id.content);
			info = (TextView) itemView.findViewById(R.id.info);
			zanTv = (TextView) itemView.findViewById(R.id.zanTv);
			layout = itemView.findViewById(R.id.layout);
			submit = (Button) itemView.findViewById(R.id.submit);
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
			// Toggle: a like state ending in "1" with count "7" becomes "0" and "6"; otherwise it
			// becomes "1" and "8". The count is parsed from the shown text, so it must be an
			// integer.
			if (data.getIsloves().endsWith("1")) {// 已经点过赞了，再点要取消
				data.setIsloves("0"); // 修改数据源
				zanimg.setImageResource(R.drawable.skx_icon_zan);
				zanTv.setText((Integer.parseInt(zanTv.getText().toString().trim()) - 1) + "");
			} else { // 还木有点赞
				zanimg.setImageResource(R.drawable.skx_icon_zan_cur);
				data.setIsloves("1"); // 修改数据源
				zanTv.setText((Integer.parseInt(zanTv.getText().toString().trim()) + 1) + "");
			}
			// Storing the new count on the entity keeps the change after the row is rebound.
			data.setLoves(zanTv.getText().toString()); // 修改数据源
			if (operClickListener != null) {
				operClickListener.zanclick(zanimg, data);
			}
			break;
		case R.id.submit: // 送礼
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
		// Comment taps reach plclick, the fourth callback in this adapter's listener.
		case R.id.ly_layout: // 评论
			SaikeXiu data3 = (SaikeXiu) v.getTag(R.id.one);
			if (operClickListener != null) {
				operClickListener.plclick(v, data3);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * While null, taps still toggle likes locally but no listener is notified.
	 */
	private OperClickListener operClickListener;

	public static interface OperClickListener {
		/** 赞 */
		void zanclick(View view, SaikeXiu entity);

		/** 送礼 */
		void slclick(View view, SaikeXiu entity);

		/** 头像 */
		void headOnclick(View view, SaikeXiu entity);

		/** 评论 */
		void plclick(View view, SaikeXiu entity);
	}

	public void setOperClickListener(OperClickListener operClickListener) {
		this.operClickListener = operClickListener;
	}

}
