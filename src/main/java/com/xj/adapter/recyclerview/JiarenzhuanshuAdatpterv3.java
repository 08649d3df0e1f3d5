/*
 * Binds message items into rows with a rounded avatar, a user name, the message text and a badge
 * that appears when getMonv() is 1. The constructor replaces the inherited options_cir, so avatars
 * load with rounded corners. An avatar tap goes through onClick to CallBack.headClick with the
 * tagged position and item. A tap elsewhere on the row goes to mItemClickListener.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Tab2MsgItem;

import java.util.List;

public class JiarenzhuanshuAdatpterv3 extends ParentRecyclerViewAdapter<Tab2MsgItem, JiarenzhuanshuAdatpterv3.ViewHolder> implements android.view.View.OnClickListener {

	private CallBack callBack;

	public JiarenzhuanshuAdatpterv3(PullToRefreshRecyclerView baseListView, List list) {
		super(baseListView, list,R.layout.item_jiarenzhuanshu);
		// Avatars load with a 25 dp corner radius and exact scaling, with no disk cache. RGB_565
		// halves memory use compared with ARGB_8888 and has no alpha channel.
		options_cir = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default) // 设置图片在下载期间显示的图片
		.showImageForEmptyUri(R.drawable.nopic)// 设置图片Uri为空或是错误的时候显示的图片
		.cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))) // 设置成圆角图片
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}

	@Override
	public void deal(final ViewHolder holder,Tab2MsgItem data,int position) {
		imagerloader.displayImage(data.getImage_url(), holder.head, options_cir);
		holder.name.setText(data.getUser_name());
		if (data.getGender() == 1) {
			holder.info.setText(data.getMes_content());
		} else {
			holder.info.setText(data.getMes_content());
		}
		
		// Both branches set visibility, so a reused holder never keeps the badge from an earlier
		// item. INVISIBLE keeps the badge's space, so the layout does not shift between rows.
		if (data.getMonv()==1){
			holder.monv.setVisibility(View.VISIBLE);
		}else{
			holder.monv.setVisibility(View.INVISIBLE);
		}

		// The tags let onClick recover the row and its item from the avatar view alone.
		holder.head.setTag(R.id.one, position);
		holder.head.setTag(R.id.two, data);
		holder.head.setOnClickListener(this);
	}

	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private ImageView head;
		private ImageView monv;
		private TextView name, info;

		public ViewHolder(View itemView) {
			super(itemView);
			head = (ImageView) itemView.findViewById(R.id.head);
			monv = (ImageView) itemView.findViewById(R.id.monv);
			name = (TextView) itemView.findViewById(io.rong.callkit.R.id.name);
			info = (TextView) itemView.findViewById(R.id.info);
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

		// Only a tap on the avatar id is handled. Other ids are ignored.
		switch (v.getId()) {
		case R.id.head:
			int pos = (Integer) v.getTag(R.id.one);
			Tab2MsgItem data = (Tab2MsgItem) v.getTag(R.id.two);
			if (callBack != null)
				callBack.headClick(v, pos, data);
			break;

		default:
			break;
		}

	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Implemented by the screen to respond to an avatar tap, with the row position and its item.
	 */
	public interface CallBack {
		void headClick(View v, int pos, Tab2MsgItem data);
	}

}
