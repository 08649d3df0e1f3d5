/*
 * Lists Yaoqinghan people in item_yaoqinghan_list rows with an action image rtbt. deal writes the
 * name, a line built from a gender word, province and city joined with no separator, and the
 * relation, then sets rtbt by status. Only status 1 gets the yqh_p image, this adapter as listener
 * and the uid as the R.id.one tag; onClick passes the view and that tag to interfaceInstance.ok
 * when one is set.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.base.PublicInterfaceInstance;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;

import java.util.List;

public class YaoqinghanAdapter extends ParentAdapter<Yaoqinghan,YaoqinghanAdapter.ViewHolder> implements View.OnClickListener{

	public PublicInterfaceInstance interfaceInstance;
	
	public YaoqinghanAdapter(View context, List<Yaoqinghan> list) {
		super(context, list, R.layout.item_yaoqinghan_list);
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic) 
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}

	@Override
	public void deal(Yaoqinghan bean, ViewHolder holder, int postion, View v) {
		holder.name.setText(bean.getUser_name());

		// Gender 1 selects the 男 prefix and any other value 女. Example: gender 1, province A, city
		// B, relation C gives 男,AB,C.
		if(bean.getGender() == 1){
			holder.info.setText("男,"+bean.getResidence_province()+bean.getResidence_city()+","+bean.getRelation());
		}else{
			holder.info.setText("女,"+bean.getResidence_province()+bean.getResidence_city()+","+bean.getRelation());
		}

		// 状态为1时按钮可点击
		if(bean.getStatus()== 1){
			holder.rtbt.setImageResource(R.drawable.yqh_p);
			holder.rtbt.setOnClickListener(this);
			holder.rtbt.setTag(R.id.one, bean.getUid());
		}else{
			holder.rtbt.setImageResource(R.drawable.yqh_n);
			holder.rtbt.setOnClickListener(null);
		}
		imagerloader.displayImage(bean.getImage_url(), holder.img, options_cir);
	}
	public PublicInterfaceInstance getInterfaceInstance() {
		return interfaceInstance;
	}

	public void setInterfaceInstance(PublicInterfaceInstance interfaceInstance) {
		this.interfaceInstance = interfaceInstance;
	}

	@Override
	public void onClick(View v) {
		// The tag is the uid set in deal, and the cast expects getUid to yield a String.
		String tag = (String) v.getTag(R.id.one);

		if(interfaceInstance!=null){
			interfaceInstance.ok(v, tag);
		}
	}


	public class ViewHolder{
		private ImageView img;//头像
		private TextView name;//姓名
		private TextView info;//信息
		private ImageView rtbt;
	}
}
