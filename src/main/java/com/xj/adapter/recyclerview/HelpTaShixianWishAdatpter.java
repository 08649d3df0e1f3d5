/*
 * Shows items as rows of square images, each with a category name, a count line and a fixed button
 * label. deal sets each row's size and text, tags the button and count line with position and
 * item, and routes their taps through onClick to the CallBack. A tap elsewhere on the row goes to
 * mItemClickListener through the ViewHolder.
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

public class HelpTaShixianWishAdatpter extends ParentRecyclerViewAdapter<MyWishV1, HelpTaShixianWishAdatpter.ViewHolder> implements android.view.View.OnClickListener {

	private CallBack callBack;
	
	private int imgwd = 0;//图片宽度

	public HelpTaShixianWishAdatpter(PullToRefreshRecyclerView baseListView, List list) {
		super(baseListView, list,R.layout.item_helpshixianwish);
		
		// Side length of each square image: half the window width less 10 dp. For example, 1080 /
		// 2 − 30 = 510 px at density 3.
		imgwd = PhoneUtils.getWindowsWidth(mContext)/2-PhoneUtils.dipToPixels(10);
	}

	@Override
	public void deal(final ViewHolder holder,MyWishV1 data,int position) {
		holder.button.setText("送Ta礼物");
		
		holder.img.setLayoutParams(new RelativeLayout.LayoutParams(imgwd, imgwd));
		imagerloader.displayImage(data.getCategory_img(),holder.img, options);
		
		holder.name.setText(data.getCategory_name());
		
		holder.info.setText("已有" + data.getHad_num() + "人送Ta礼物");
		
		// Stores both the position and the item on the view, so onClick can recover them from the
		// tapped view alone.
		holder.button.setTag(R.id.one, position);
		holder.button.setTag(R.id.two, data);
		holder.button.setOnClickListener(this);
		
		holder.info.setTag(R.id.one, position);
		holder.info.setTag(R.id.two, data);
		holder.info.setOnClickListener(this);
	}
	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

		private ImageView img;
		private TextView name,info,button;
		
		public ViewHolder(View itemView){	
			super(itemView);	
			img = (ImageView) itemView.findViewById(R.id.img);
			name = (TextView) itemView.findViewById(io.rong.callkit.R.id.name);
			info = (TextView) itemView.findViewById(R.id.info);
			button = (TextView) itemView.findViewById(R.id.button);
			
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

	@Override
	public void onClick(View v) {
		
		// Chooses the callback method by the tapped view's id. Views without a handled id are
		// ignored.
		switch (v.getId()) {
		case R.id.button:
			int pos =(Integer) v.getTag(R.id.one);
			MyWishV1 data = (MyWishV1) v.getTag(R.id.two);
			if (callBack!=null)callBack.btClick(v,pos,data);
			break;
		case R.id.info:
			int pos1 =(Integer) v.getTag(R.id.one);
			MyWishV1 data1 = (MyWishV1) v.getTag(R.id.two);
			if (callBack!=null)callBack.infoClick(v,pos1,data1);
			break;
		default:
			break;
		}
		
	}
	
	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Implemented by the screen. btClick handles button taps and infoClick handles count-line
	 * taps, and both receive the row position and its item.
	 */
	public interface CallBack {
		void btClick(View v,int pos,MyWishV1 data);
		void infoClick(View v,int pos,MyWishV1 data);
	}
	

}
