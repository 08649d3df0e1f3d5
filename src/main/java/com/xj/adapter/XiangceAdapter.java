/*
 * Binds XiangceInfo items to item_xiangce_list rows: title, the count followed by 张, the cover
 * image loaded with the inherited options, and a lock view that follows one adapter-wide isLock
 * flag. setLock changes that flag for all rows at once and asks the list to redraw.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.XiangceInfo;

import java.util.List;

public class XiangceAdapter extends ParentAdapter<XiangceInfo,XiangceAdapter.ViewHolder> {
	
	/**
	 * Starts true, so the lock view shows on every row until setLock(false) is called.
	 */
	private boolean isLock = true ;

	public XiangceAdapter(View context, List<XiangceInfo> list) {
		super(context, list, R.layout.item_xiangce_list);
	}

	public void setLock(boolean isLock) {
		this.isLock = isLock;
		// deal reads isLock only when a row is bound, so without this refresh rows already on
		// screen would keep the old lock state.
		notifyDataSetChanged();
	}

	@Override
	public void deal(XiangceInfo xianginfo, ViewHolder holder, int postion, View v) {
		holder.name.setText(xianginfo.getTitle());
		holder.info.setText(xianginfo.getNum()+"张");
		imagerloader.displayImage(xianginfo.getImage_url(), holder.img, options);
		if(isLock){
			holder.lock.setVisibility(View.VISIBLE);
		}else{
			holder.lock.setVisibility(View.GONE);
		}
	}
	
	public class ViewHolder{
		private TextView name;
		private TextView info;
		private ImageView img;
		private View lock;
	}
}
