/*
 * Binds each HeliInfo to an item_mianfeisongheli_v3 row that shows its category image and name.
 * The parent ParentRecyclerViewAdapter inflates the row, gets a holder from getViewHolder and then
 * calls deal with the holder, the item and its position. A row click passes the view and its
 * adapter position to the parent's mItemClickListener.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.HeliInfo;

import java.util.List;

public class MianfeisongheliAdatpterV3 extends ParentRecyclerViewAdapter<HeliInfo, MianfeisongheliAdatpterV3.ViewHolder>{

	/**
	 * This is the side length of the square image: a quarter of the window width minus
	 * PhoneUtils.dipToPixels(20). For example, a width of 1080 and a value of 60 give 270 - 60 =
	 * 210. Field initializers run after super(...) returns, so this relies on the parent
	 * constructor having already set mContext.
	 */
	int imageSize = PhoneUtils.getWindowsWidth(mContext)/4-PhoneUtils.dipToPixels(20);

	public MianfeisongheliAdatpterV3(PullToRefreshRecyclerView mRecyclerView, List<HeliInfo> mDatas) {
		super(mRecyclerView, mDatas, R.layout.item_mianfeisongheli_v3);
		
	}

	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private TextView name;
		private ImageView img;

		public ViewHolder(View view) {
			super(view);
			img = (ImageView) view.findViewById(R.id.img);
			name = (TextView) view.findViewById(R.id.name);

			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (mItemClickListener != null)
				mItemClickListener.onItemClick(v, getAdapterPosition());
		}
	}

	@Override
	protected ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}

	@Override
	public void deal(ViewHolder holder, HeliInfo t, int postion) {
		// A new LinearLayout.LayoutParams is set on every bind, so every image, new or reused,
		// gets imageSize by imageSize.
		holder.img.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
		imagerloader.displayImage(t.getCategory_img(), holder.img, options);
		holder.name.setText(t.getCategory_name());
	}

}
