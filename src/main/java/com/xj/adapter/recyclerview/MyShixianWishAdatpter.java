/*
 * Shows MyWishV1 categories as rows with a square image about half the window width wide, the
 * category name, a helper count and a fixed-text button. deal tags the button and the info text
 * with the row position and the item. The adapter's onClick uses those tags to call btClick or
 * infoClick on the registered CallBack. Taps on the whole row go through the ViewHolder to
 * mItemClickListener.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWishV1;

import java.util.List;

public class MyShixianWishAdatpter extends ParentRecyclerViewAdapter<MyWishV1, MyShixianWishAdatpter.ViewHolder> implements View.OnClickListener {

	public MyShixianWishAdatpter(PullToRefreshRecyclerView recyclerView, List<MyWishV1> dataList) {
		super(recyclerView, dataList, R.layout.item_myshixianwish);
		// Sets the image side in pixels to half the window width minus 10 dp. For example, a
		// 1080-pixel window where 10 dp is 30 px gives 540 - 30 = 510.
		imgwd=PhoneUtils.getWindowsWidth(mContext)/2-PhoneUtils.dipToPixels(10);
	}

	@Override
	public void deal(ViewHolder holder, MyWishV1 dataItem, int position) {
		holder.button.setText("继续许愿");
		// Every bind replaces the image's layout params with a new imgwd-by-imgwd square, so every
		// row's image ends up the same size.
		holder.img.setLayoutParams(new RelativeLayout.LayoutParams(imgwd, imgwd));
		imagerloader.displayImage(dataItem.getCategory_img(), holder.img, options);
		holder.name.setText(dataItem.getCategory_name());
		// Builds the count text by concatenating the raw had_num value between two fixed phrases.
		holder.info.setText("已有"+dataItem.getHad_num()+"人帮忙实现");
		
		holder.button.setTag(R.id.one, position);
		holder.button.setTag(R.id.two, dataItem);
		holder.button.setOnClickListener(this);
		
		holder.info.setTag(R.id.one, position);
		holder.info.setTag(R.id.two, dataItem);
		holder.info.setOnClickListener(this);
	}
	
	@Override
	protected ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}
	
	class ViewHolder extends RecyclerView.ViewHolder
	implements View.OnClickListener{

		private ImageView img;
		private TextView name;
		private TextView info;
		private TextView button;
		
		public ViewHolder(View itemView) {
			super(itemView);
			img=(ImageView) itemView.findViewById(R.id.img);
			name=(TextView) itemView.findViewById(R.id.name);
			info=(TextView) itemView.findViewById(R.id.info);
			button=(TextView) itemView.findViewById(R.id.button);
			itemView.setOnClickListener(this);
		}

		/**
		 * 点击事件
		 * */
		@Override
		public void onClick(View view) {
			if (mItemClickListener != null) {
				mItemClickListener.onItemClick(view, getAdapterPosition());
			}
		}
	}

	private CallBack callBack;

	public interface CallBack {
		void btClick(View view, int position, MyWishV1 myWish);
		void infoClick(View view, int position, MyWishV1 myWish);
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onClick(View view) {
		// Handles only the button and info ids. The position comes from the tag set in deal at
		// bind time. Nothing happens when no CallBack is set.
		switch (view.getId()) {
		case R.id.button:
			int index = (int) view.getTag(R.id.one);
			MyWishV1 myWish=(MyWishV1)view.getTag(R.id.two);
			if(callBack!=null){
				callBack.btClick(view, index,myWish);
			}
			break;
		case R.id.info:
			int index2 = (int) view.getTag(R.id.one);
			MyWishV1 myWish2=(MyWishV1)view.getTag(R.id.two);
			if(callBack!=null){
				callBack.infoClick(view, index2,myWish2);
			}
			break;
		}
	}

	/**
	 * Computed once in the constructor and reused by every bind.
	 */
	private int imgwd=0;//图片宽高

}
