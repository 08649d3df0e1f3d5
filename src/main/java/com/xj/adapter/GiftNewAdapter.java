/*
 * Binds received-gift records into rows showing the gift picture, a rounded sender avatar, the
 * gift name, time, message, count and sender name. When a record asks for a return gift, the reply
 * button is shown and tagged with the sender's uid. Tapping it starts a gift send back to that
 * user through SendGiftHelp.sendGift.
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
import com.xj.model.MyGift2;
import com.xj.sendgift.SendGiftHelp;

import java.util.List;

public class GiftNewAdapter extends ParentAdapter<MyGift2, GiftNewAdapter.ViewHolder> implements View.OnClickListener{
	
	public class ViewHolder{
		
		private ImageView img;					//礼物图片
		private ImageView head;					//用户头像
		private TextView name,time,info,num,username,hf;
		
	}
	
	public GiftNewAdapter(View root, List<MyGift2> mList) {
		super(root, mList, R.layout.item_gift_new);
		
		//用户头像
		options_cir = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(10)))
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
	}
	@Override
	public void deal(MyGift2 mResult,ViewHolder holder, int position,View convertView) {
		imagerloader.displayImage(mResult.getPre_img(), holder.img, options);
		// Both the avatar and the sender name read from getUser(), so every record needs a
		// non-null user.
		imagerloader.displayImage(mResult.getUser().getImage_url(), holder.head, options_cir);
		holder.name.setText(mResult.getPre_name());				//礼物名称
		holder.time.setText(mResult.getShow_time());			//时间
		holder.info.setText(mResult.getContent());				//内容
		holder.num.setText(mResult.getNum()+"个");				//数量
		holder.username.setText(mResult.getUser().getUser_name()+"  赠送");					//姓名
		
		//显示回复按钮
		if(mResult.getNeed_huili()==1){
			// Only a need_huili of exactly 1 shows the button. INVISIBLE in other rows keeps its
			// space, so the row layout stays the same.
			holder.hf.setVisibility(View.VISIBLE);
			holder.hf.setOnClickListener(this);
			// The sender uid travels on the view tag, so the one shared listener knows whom to
			// reply to.
			holder.hf.setTag(R.id.one, mResult.getSend_uid());
		}else{
			holder.hf.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public void onClick(View v) {
		// The adapter itself is the listener, so clicks are filtered by view id.
		if(v.getId()==R.id.hf){
			String uid=(String) v.getTag(R.id.one);
			SendGiftHelp.sendGift(mContext, uid, 4, 0);
		}
	}
}
