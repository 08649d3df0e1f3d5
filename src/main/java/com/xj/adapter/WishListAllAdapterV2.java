/*
 * Shows MyInviterRecord rows of item_wishlist_all_v2 and forwards taps on each row's head image
 * and button to a CallBack. deal loads the avatar with 25 dp rounded corners and no disk cache,
 * toggles monv, fills the texts, and stores the position under R.id.one and the record under
 * R.id.two on both clickable views. onClick reads those two tags back, chooses headClick or
 * btClick by view id, and drops the tap when no CallBack is set.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.MyInviterRecord;

import java.util.List;

public class WishListAllAdapterV2 extends ParentAdapter<MyInviterRecord,WishListAllAdapterV2.ViewHolder> implements View.OnClickListener {

	/**
	 * Null until setCallBack is called; onClick checks it before each call.
	 */
	private CallBack callBack;
	
	public WishListAllAdapterV2(View context, List<MyInviterRecord> list) {
		super(context, list, R.layout.item_wishlist_all_v2);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic) 
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
	}

	@Override
	public void deal(MyInviterRecord record, ViewHolder holder, int postion, View v) {
		imagerloader.displayImage(record.getImage_url(), holder.head, options_cir);
		// Only a monv value of exactly 1 shows the view; any other value hides it, and both
		// branches are set because rows are reused.
		if(record.getMonv() == 1){
			holder.monv.setVisibility(View.VISIBLE);
		}else{
			holder.monv.setVisibility(View.GONE);
		}
		holder.name.setText(record.getUser_name());
		holder.info.setText(record.getContent());
		holder.time.setText(record.getDate());

		// Tags are rewritten on every bind, so a reused button reports the position and record it
		// shows now, not those it was first bound to.
		holder.button.setTag(R.id.one, postion);
		holder.button.setTag(R.id.two, record);

		holder.head.setTag(R.id.one, postion);
		holder.head.setTag(R.id.two, record);
		
		// The adapter itself is the listener, and onClick tells the two views apart by their ids
		// R.id.head and R.id.button.
		holder.head.setOnClickListener(this);
		holder.button.setOnClickListener(this);
	}

	
	
	
	@Override
	public void onClick(View v) {
		int id=v.getId();
		switch(id){
		case R.id.head: {
			// Position and record come from the tags deal set on this same view.
			int postion = (Integer) v.getTag(R.id.one);
			MyInviterRecord record = (MyInviterRecord) v.getTag(R.id.two);
			if(null != callBack){
				callBack.headClick(v, postion, record);
			}
			break;
		}
		case R.id.button: {
			int postion = (Integer) v.getTag(R.id.one);
			MyInviterRecord record = (MyInviterRecord) v.getTag(R.id.two);
			if(null != callBack){
				callBack.btClick(v, postion, record);
			}
			
			break;
		}
		}
	}
	
	
	/**
	 * Can be called at any time; passing null turns taps back into no-ops.
	 */
	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}
	
	public interface CallBack{
		/*
		 * 点击按钮回调接口
		 */
		public void btClick(View v,int postion,MyInviterRecord record);
		
		/*
		 * 点击头像回调接口
		 */
		public void headClick(View v,int postion,MyInviterRecord record);
	}
	
	
	
	
	public class ViewHolder{
		private ImageView head;
		private ImageView monv;
		private TextView name;
		private TextView info;
		private TextView time;
		private TextView button;
	}
	
}
