/*
 * Binds items into rows that show a square category image and a name. It adds no click handling of
 * its own beyond forwarding row taps, by adapter position, to mItemClickListener.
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
import com.xj.model.MyWishV1;

import java.util.List;

public class HelpTaWishAdatpterV2 extends ParentRecyclerViewAdapter<MyWishV1, HelpTaWishAdatpterV2.ViewHolder> {

	/**
	 * Field initializers run after the superclass constructor, so mContext is read only then. Each
	 * image is one third of the window width less 10 dp, for example 1080 / 3 − 30 = 330 px at
	 * density 3.
	 */
	int wd = PhoneUtils.getWindowsWidth(mContext) / 3 - PhoneUtils.dipToPixels(10);

	
	public HelpTaWishAdatpterV2(PullToRefreshRecyclerView baseListView, List list) {
		super(baseListView, list,R.layout.item_help_wish_v2);
	}

	@Override
	public void deal(final ViewHolder holder,MyWishV1 data,int position) {
		// Sets the square size on every bind, before loading, so each row has a fixed size
		// whatever the image's own dimensions.
		holder.img.setLayoutParams(new LinearLayout.LayoutParams(wd, wd));
		imagerloader.displayImage(data.getCategory_img(),holder.img, options);
		
		holder.name.setText(data.getCategory_name());
	}
	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

		private ImageView img;
		private TextView name;
		
		public ViewHolder(View itemView){	
			super(itemView);
			img = (ImageView) itemView.findViewById(R.id.img);
			name = (TextView) itemView.findViewById(io.rong.callkit.R.id.name);
			
			itemView.setOnClickListener(this);
		}
		@Override
		public void onClick(View v) {
			if (mItemClickListener != null) mItemClickListener.onItemClick(v, getAdapterPosition());
		}
	}
	@Override
	protected ViewHolder getViewHolder(View v) {
		return new ViewHolder(v);
	}

}
