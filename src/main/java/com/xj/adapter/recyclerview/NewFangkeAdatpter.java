/*
 * Shows Fangke visitors in pull-to-refresh rows with a square avatar a quarter of the window width
 * wide, the user name with a gender suffix and the show time. The constructor first computes
 * imgwd, then builds circular image options from it. It stores those options in the inherited
 * options_cir, which deal uses. Taps on the whole row go through the ViewHolder to
 * mItemClickListener. The adapter-level onClick passes button and info taps to the CallBack when
 * one is set, with the position and item read from view tags.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.xj.model.Fangke;

import java.util.List;

public class NewFangkeAdatpter extends ParentRecyclerViewAdapter<Fangke, NewFangkeAdatpter.ViewHolder>
implements View.OnClickListener{
	public NewFangkeAdatpter(PullToRefreshRecyclerView recyclerView, List<Fangke> dataList) {
		super(recyclerView, dataList, R.layout.item_fangke);
		// Must be computed before the options below, because the corner radius is derived from it.
		// For example, 1080/4 - 60 = 210 px where 20 dp is 60 px.
		imgwd=PhoneUtils.getWindowsWidth(mContext)/4-PhoneUtils.dipToPixels(20);
		//圆形
		@SuppressWarnings("deprecation")
		DisplayImageOptions optionsM = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)// 设置图片加载或解码过程中发生错误显示的图片
		.showImageOnLoading(R.drawable.ic_default)// 设置图片下载期间显示的图片
		.showImageForEmptyUri(R.drawable.nopic)// 设置图片Uri为空或是错误的时候显示的图片
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(imgwd/2)))
		.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
		.build();// 构建完成
		// The rounded displayer's radius is imgwd/2 passed through dipToPixels. These options
		// cache on disk and decode in RGB_565.
		options_cir = optionsM;
	}

	@Override
	public void deal(ViewHolder holder, Fangke dataItem, int position) {
		// Every bind replaces the avatar's layout params with an imgwd square, so avatars keep one
		// size across recycled rows.
		holder.img.setLayoutParams(new RelativeLayout.LayoutParams(imgwd, imgwd));
		imagerloader.displayImage(dataItem.getImage_url(), holder.img, options_cir);
		// Gender 1 gets the 男 suffix; any other value gets 女.
		if(dataItem.getGender()==1){
			holder.name.setText(dataItem.getUser_name()+"(男)");
		}else{
			holder.name.setText(dataItem.getUser_name()+"(女)");
		}
		holder.time.setText(dataItem.getShowtime());
	}
	
	@Override
	protected ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}
	
	class ViewHolder extends RecyclerView.ViewHolder
	implements View.OnClickListener{

		private ImageView img;
		private TextView name;
		private TextView time;
		
		public ViewHolder(View itemView) {
			super(itemView);
			img=(ImageView) itemView.findViewById(R.id.img);
			name=(TextView) itemView.findViewById(R.id.name);
			time=(TextView) itemView.findViewById(R.id.time);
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
	

	/**
	 * Gets button and info taps. It stays null until setCallBack is called.
	 */
	private CallBack callBack;

	public interface CallBack {
		void btClick(View view, int position, Fangke dataItem);
		void infoClick(View view, int position, Fangke dataItem);
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onClick(View view) {
		// Expects an Integer tag under R.id.one and a Fangke under R.id.two on the clicked view.
		// Other ids are ignored, and nothing is called without a CallBack.
		switch (view.getId()) {
		case R.id.button:
			int index = (int) view.getTag(R.id.one);
			Fangke dataItem=(Fangke)view.getTag(R.id.two);
			if(callBack!=null){
				callBack.btClick(view, index,dataItem);
			}
			break;
		case R.id.info:
			int index2 = (int) view.getTag(R.id.one);
			Fangke dataItem2=(Fangke)view.getTag(R.id.two);
			if(callBack!=null){
				callBack.infoClick(view, index2,dataItem2);
			}
			break;
		}
	}

	/**
	 * Set once in the constructor and used both for the corner radius and for each bind's square
	 * layout params.
	 */
	private int imgwd=0;//图片宽高

}
