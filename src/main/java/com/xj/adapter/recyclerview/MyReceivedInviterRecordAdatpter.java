/*
 * Binds MyInviterRecord items into pull-to-refresh rows that show a round avatar, a name, the
 * content, a date header and an action button. The constructor puts circular image options into
 * the inherited options_cir, and deal uses them for every avatar. deal stores the row position and
 * the item on the button and the avatar as tags under R.id.one and R.id.two. The adapter's own
 * onClick reads those tags back and passes them to the registered CallBack. Taps on the whole row
 * go separately through each ViewHolder to mItemClickListener.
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
import com.xj.model.MyInviterRecord;

import java.util.List;

public class MyReceivedInviterRecordAdatpter extends ParentRecyclerViewAdapter<MyInviterRecord, MyReceivedInviterRecordAdatpter.ViewHolder>
implements View.OnClickListener{
	public MyReceivedInviterRecordAdatpter(PullToRefreshRecyclerView recyclerView, List<MyInviterRecord> dataList) {
		super(recyclerView, dataList, R.layout.item_my_received_inviterrecord_v1);
		//圆形
		@SuppressWarnings("deprecation")
		DisplayImageOptions optionsM = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)// 设置图片加载或解码过程中发生错误显示的图片
		.showImageOnLoading(R.drawable.ic_default)// 设置图片下载期间显示的图片
		.showImageForEmptyUri(R.drawable.nopic)// 设置图片Uri为空或是错误的时候显示的图片
		.cacheOnDisk(false)
		.imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
		.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
		.build();// 构建完成
		// Overwrites the inherited options_cir after the parent constructor has run. Avatars then
		// get a corner radius of 25 dp converted to pixels, no disk cache and RGB_565 decoding.
		options_cir = optionsM;
	}

	@Override
	public void deal(ViewHolder holder, MyInviterRecord dataItem, int position) {
		
		imagerloader.displayImage(dataItem.getImage_url(), holder.head, options_cir);
		holder.name.setText(dataItem.getUser_name());
		holder.info.setText(dataItem.getContent());
		// Shows the date only on the first row of each run of equal dates. Row 0 always shows it,
		// and a later row hides it when its date equals the previous item's; for example, dates A,
		// A, B give visible, gone, visible. Visibility is set in every branch because a recycled
		// holder would otherwise keep the previous row's state. Any exception here, such as a null
		// date on the current item, is printed, and the time view keeps its earlier state.
		try {
			if(position==0){
				holder.time.setVisibility(View.VISIBLE);
				holder.time.setText(dataItem.getDate());
			}else{
				if (dataItem.getDate().equals(dataList.get(position-1).getDate())) {
					holder.time.setVisibility(View.GONE);
				}
				else {
					holder.time.setVisibility(View.VISIBLE);
					holder.time.setText(dataItem.getDate());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		// Stores the position and the item as tags so the one shared onClick can tell which row
		// was tapped. The position saved is the one at bind time.
		holder.button.setTag(R.id.one, position);
		holder.button.setTag(R.id.two, dataItem);
		holder.head.setTag(R.id.one, position);
		holder.head.setTag(R.id.two, dataItem);
		holder.head.setOnClickListener(this);
		
		// A record with had_finsh 1 gets a gray button that cannot be clicked and has no listener.
		// Any other value turns the button back on. Both branches are needed because a recycled
		// holder may come from a row of the other kind.
		if(dataItem.getHad_finsh()==1){
			holder.button.setText("已帮忙实现");
			holder.button.setBackgroundResource(R.drawable.btn_gray_edge_selector);
			holder.button.setOnClickListener(null);
			holder.button.setClickable(false);
		}else{
			holder.button.setClickable(true);
			holder.button.setText("帮TA实现");
			holder.button.setBackgroundResource(R.drawable.btn_green_edge_selector);
			holder.button.setOnClickListener(this);
		}
	}
	
	@Override
	protected ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}
	
	/**
	 * Looks up the row's views once. A tap anywhere on the row goes to mItemClickListener with the
	 * holder's current adapter position.
	 */
	class ViewHolder extends RecyclerView.ViewHolder
	implements View.OnClickListener{

		private ImageView head;
		private TextView name;
		private TextView info;
		private TextView time;
		private TextView button;
		
		public ViewHolder(View itemView) {
			super(itemView);
			head=(ImageView) itemView.findViewById(R.id.head);
			name=(TextView) itemView.findViewById(R.id.name);
			info=(TextView) itemView.findViewById(R.id.info);
			time=(TextView) itemView.findViewById(R.id.time);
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
	

	/**
	 * Gets button and avatar taps. It is null until setCallBack is called, and taps are dropped
	 * while it is null.
	 */
	private CallBack callBack;

	public interface CallBack {
		/**帮TA实现*/
		void btClick(View view, int position, MyInviterRecord dataItem);
		/**头像*/
		void headClick(View view, int position, MyInviterRecord dataItem);
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onClick(View view) {
		// Dispatches on the clicked view's id. The index and item come from the tags set in deal,
		// not from getAdapterPosition. Views with other ids are ignored.
		switch (view.getId()) {
		case R.id.button:
			int index = (int) view.getTag(R.id.one);
			MyInviterRecord dataItem=(MyInviterRecord)view.getTag(R.id.two);
			if(callBack!=null){
				callBack.btClick(view, index,dataItem);
			}
			break;
		case R.id.head:
			int index2 = (int) view.getTag(R.id.one);
			MyInviterRecord dataItem2=(MyInviterRecord)view.getTag(R.id.two);
			if(callBack!=null){
				callBack.headClick(view, index2,dataItem2);
			}
			break;
		}
	}
}
