/*
 * Lists SaikeXiu items and adds one fixed row after the last item, because getItemCount reports
 * one more than the list size. deal fills normal rows from the item's content, photo count, loves
 * and show time. It fills the trailing row with fixed texts and a fixed drawable image. Taps on a
 * row go through the ViewHolder to mItemClickListener. The adapter's own onClick reads an index
 * and an id from view tags and passes them on only when the index is 2.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.SaikeXiu;

import java.util.List;

public class MySkxAdatpter extends ParentRecyclerViewAdapter<SaikeXiu, MySkxAdatpter.ViewHolder>
implements View.OnClickListener {

	public MySkxAdatpter(PullToRefreshRecyclerView recyclerView, List<SaikeXiu> dataList) {
		super(recyclerView, dataList, R.layout.item_myskx);
	}

	@Override
	public void deal(ViewHolder holder, SaikeXiu dataItem, int position) {
		// position equals dataList.size() only for the extra row. For example, with 3 items,
		// positions 0 to 2 are data and position 3 is this row; with an empty list, this is the
		// only row.
		if(position==dataList.size()){
			// 末尾额外的一项
			holder.name.setText("时光");
			holder.info.setText("");
			holder.info2.setText("");
			holder.time.setText("过去");
			imagerloader.displayImage("drawable://2131232065", holder.img, options);
		}else{
			holder.name.setText(dataItem.getContent());
			holder.info.setText(dataItem.getPhoto_num()+"张");
			holder.info2.setText(""+dataItem.getLoves());
			holder.time.setText(""+dataItem.getShow_time());
			imagerloader.displayImage(dataItem.getPhoto_fm(), holder.img, options);
		}
	}
	
	@Override
	public int getItemCount() {
		// Adds one to the list size so the trailing fixed row exists even when the list is empty.
		return dataList.size()+1;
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
		private TextView info2;
		private TextView time;
		
		public ViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(this);
			img=(ImageView) itemView.findViewById(R.id.img);
			name=(TextView) itemView.findViewById(R.id.name);
			info=(TextView) itemView.findViewById(R.id.info);
			info2=(TextView) itemView.findViewById(R.id.info2);
			time=(TextView) itemView.findViewById(R.id.time);
		}

		@Override
		public void onClick(View view) {
			if (mItemClickListener != null) {
				mItemClickListener.onItemClick(view, getAdapterPosition());
			}
		}
	}
	
	@Override
	public void onClick(View view) {
		// Expects an Integer under R.id.one and a String under R.id.two on the clicked view. Only
		// index 2 reaches the OperClickListener, and only when one is set.
		int index = (int) view.getTag(R.id.one);
		String targId = (String) view.getTag(R.id.two);
		switch (index) {
		case 2:
			if(operClickListener!=null){
				operClickListener.click(view,targId,2);
			}
			break;
		}
	}
	
	private OperClickListener operClickListener;

	public void setOperClickListener(OperClickListener operClickListener) {
		this.operClickListener = operClickListener;
	}
	
	public interface OperClickListener {
		void click(View view,String targId,int index);
	}
}
