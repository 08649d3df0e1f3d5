/*
 * Shows MyWishV1 items with an image, a category name and a helper count. A section title appears
 * over the first item of each run of type 1, 2 or 3. The title is chosen by comparing each item's
 * type with the previous item's, so one title per group needs a list grouped by type. Taps on a
 * row go through the ViewHolder to mItemClickListener, and the adapter-level onClick does nothing.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWishV1;

import java.util.List;

public class MyWishAdatpter_v1 extends ParentRecyclerViewAdapter<MyWishV1, MyWishAdatpter_v1.ViewHolder> implements View.OnClickListener {

	public MyWishAdatpter_v1(PullToRefreshRecyclerView recyclerView, List<MyWishV1> dataList) {
		super(recyclerView, dataList, R.layout.item_mywish_v1);
	}

	@Override
	public void deal(ViewHolder holder, MyWishV1 dataItem, int position) {
		imagerloader.displayImage(dataItem.getCategory_img(), holder.img, options);
		holder.name.setText(dataItem.getCategory_name());
		holder.info.setText("已有"+dataItem.getHad_num()+"帮忙实现");
		
		// 每种类型的第一项显示分组标题，位于右列时仅占位
		if(dataItem.getType()==1&&(position==0||dataList.get(position-1).getType()!=1)){
			if(position%2==0){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("期待实现的愿望");
			}else{
				holder.title.setVisibility(View.INVISIBLE);
			}
		}else if(dataItem.getType()==2&&(position==0||dataList.get(position-1).getType()!=2)){
			if(position%2==0){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("已实现的愿望");
			}else{
				holder.title.setVisibility(View.INVISIBLE);
			}
		}else if(dataItem.getType()==3&&(position==0||dataList.get(position-1).getType()!=3)){
			if(position%2==0){
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText("失效愿望");
			}else{
				holder.title.setVisibility(View.INVISIBLE);
			}
		}else{
			// Reached by any item that does not start a run, and by any type other than 1, 2 or 3.
			// In these cases the title takes no space.
			holder.title.setVisibility(View.GONE);
		}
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
		private TextView title;
		private TextView button;
		
		public ViewHolder(View itemView) {
			super(itemView);
			img=(ImageView) itemView.findViewById(R.id.img);
			name=(TextView) itemView.findViewById(R.id.name);
			info=(TextView) itemView.findViewById(R.id.info);
			title=(TextView) itemView.findViewById(R.id.title);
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
	
	@Override
	public void onClick(View view) {
	}
}
