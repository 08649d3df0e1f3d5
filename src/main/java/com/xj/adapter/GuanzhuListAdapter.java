/*
 * Shows users in a follow list with avatar, name, area and a relation button whose image depends
 * on status. deal writes the status and uid onto the button as tags, and onClick reads them back.
 * Only status 2 reaches the registered OperClickListener, with the view, the uid and type 2; taps
 * on other statuses are ignored.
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
import com.xj.model.HaveHouseUserInfo;

import java.util.List;

public class GuanzhuListAdapter extends ParentAdapter<HaveHouseUserInfo,GuanzhuListAdapter.ViewHolder> implements View.OnClickListener{

	 //定义一个监听接口
    private OperClickListener operClickListener;
    public interface OperClickListener {
 	/**
 	 * 关注按钮点击事件
 	 * @param v
 	 */
 	public void click(View v,String uid,int type);
	}
    
    public void setOperClickListener(OperClickListener operClickListener) {
		this.operClickListener = operClickListener;
	}
	public class ViewHolder{
		private ImageView img;
		private TextView name,info;
		private ImageView rtimg;
	}
	public GuanzhuListAdapter(View root, List<HaveHouseUserInfo> mList) {
		super(root, mList, R.layout.item_guangzhu_list);
		options_cir = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}

	@Override
	public void deal(HaveHouseUserInfo mResult,ViewHolder holder, int position, View convertView) {
		holder.name.setText(mResult.getUser_name());
		holder.info.setText(mResult.getDiqu());
		imagerloader.displayImage(mResult.getImg(), holder.img,this.options_cir);
		// Statuses 1 and 2 get their own images. Any other value, including 0 or a negative, gets
		// the third image and is stored as 3, so onClick only ever sees 1, 2 or 3.
		switch (mResult.getStatus()) {
		case 1:
			holder.rtimg.setImageResource(R.drawable.btn_followed);
			holder.rtimg.setTag(R.id.one,1);
			break;
		case 2:
			holder.rtimg.setImageResource(R.drawable.btn_follow_bei);
			holder.rtimg.setTag(R.id.one,2);
			break;
		default:
			holder.rtimg.setImageResource(R.drawable.btn_follow_each);
			holder.rtimg.setTag(R.id.one,3);
			break;
		}
		// Set after the switch, so every branch carries the uid.
		holder.rtimg.setTag(R.id.two, mResult.getUid());
		holder.rtimg.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The listener is attached only to rtimg, which deal always tags, so both tags are present
		// when this runs.
		int status=(Integer) v.getTag(R.id.one);
		String uid=(String) v.getTag(R.id.two);
		// The type passed along here is always 2, and nothing happens when no listener is set.
		if(status==2){//被关注的
			if(operClickListener!=null)
			operClickListener.click(v, uid, 2);
		}
	}

}
