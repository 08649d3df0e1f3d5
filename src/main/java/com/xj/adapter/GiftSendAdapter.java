/*
 * Shows sendable gifts in a three-column grid and keeps one selection. Each cell is tagged with
 * its position and the gift's image name. A tap stores that name in gift_id and passes the
 * position to setCk, which redraws the grid so only the matching cell shows the checked mark.
 * Pictures are local drawables found by reflecting over the drawable class once in the
 * constructor, keyed by "gift_" plus the image name. The label shows the price with its currency,
 * chosen by pay type.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.MyGiftSend;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftSendAdapter extends ParentAdapter<MyGiftSend,GiftSendAdapter.ViewHolder> implements View.OnClickListener{

	public class ViewHolder{
		private View img_layout;
		private ImageView img;
		private ImageView ico;
		private TextView name;
		private ImageView ck;
	}
	/**
	 * Position of the selected cell. The start value -1 matches no position, so nothing is checked
	 * at first.
	 */
	private int ck=-1;
	/**
	 * Filled from the tapped cell's image url tag. It stays null until a tap or a call to
	 * setGift_id.
	 */
	private String gift_id;
	private Map<String,Integer> giftMap=null;
	
	public GiftSendAdapter(View root, List<MyGiftSend> mList) {
		super(root, mList, R.layout.item_gift_send);
		giftMap=getImageValuesAll("gift_");
		options = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
		.cacheInMemory(false)
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}
	
	public int getCk() {
		return ck;
	}

	/**
	 * Redraws every row, because both the old and the new selected cell must change their mark.
	 */
	public void setCk(int ck) {
		this.ck = ck;
		notifyDataSetChanged();
	}

	public String getGift_id() {
		return gift_id;
	}

	/**
	 * Does not touch ck, so the checked mark and gift_id can refer to different gifts until the
	 * next tap.
	 */
	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

	@Override
	public void deal(MyGiftSend mResult,ViewHolder holder, int position,View convertView) {
		holder.img_layout.setLayoutParams(new LinearLayout.LayoutParams(MainActivity.phoneWidth/3-PhoneUtils.dipToPixels(5),MainActivity.phoneWidth/3-PhoneUtils.dipToPixels(5)));
		// One listener serves every cell. The two tags carry what onClick needs.
		holder.img_layout.setOnClickListener(this);
		holder.img_layout.setTag(R.id.one, position);
		holder.img_layout.setTag(R.id.two, mResult.getImage_url());
		if(giftMap!=null){
			// For example, an image url of "rose" looks up the key "gift_rose".
			ResourcesImageLoader.getInstance().loaderImage(giftMap.get("gift_"+mResult.getImage_url()), holder.img,MainActivity.phoneWidth/3-PhoneUtils.dipToPixels(5),MainActivity.phoneWidth/3-PhoneUtils.dipToPixels(5), ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
		}
		// GONE rather than INVISIBLE removes the mark's space in unselected cells.
		if(position==ck){
			holder.ck.setVisibility(View.VISIBLE);
			holder.ck.setImageResource(R.drawable.inp_radio_pre);
		}else{
			holder.ck.setVisibility(View.GONE);
		}
		/**
		 * 1至尊宝冠
		 * 2钻石
		 * 3c币
		 * 4金币
		 */
		switch (mResult.getPay_type()) {
		case 1:
			holder.name.setText("至尊宝大赢家专享");
			holder.ico.setImageResource(R.drawable.gift_zzb);
			break;
		case 2:
			// For example, a price of 10 with type 2 reads "10钻石".
			holder.name.setText(mResult.getPrice()+"钻石");
			holder.ico.setImageResource(R.drawable.gift_zs);
			break;
		case 3:
			holder.name.setText(mResult.getPrice()+"C币");
			holder.ico.setImageBitmap(null);
			break;
		case 4:
			holder.name.setText(mResult.getPrice()+"金币");
			holder.ico.setImageBitmap(null);
			break;
		default:
			break;
		}
	}
	/**
	 * 获取R.drawable中名称包含key的字段名及其对应的值
	 * @return Map<String,Integer> 名称--值
	 * */
	public Map<String,Integer> getImageValuesAll(String key)
	{
		// Same scan as GiftAdapter.getImageValuesAll: it collects every static drawable field
		// whose name contains key, and returns null on any reflection error.
		try
		{
			Class drawable =R.drawable.class;
			Field[] fields = drawable.getFields();
			Map<String,Integer> ret=new HashMap<String,Integer>();
			for (Field field : fields)
			{
				if(field.getName().indexOf(key)!=-1){
					Logger.log("", field.getName());
					int id = field.getInt(R.drawable.class);
					ret.put(field.getName(), id);
				}
			}			
			return ret;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		// deal stored the position as a boxed Integer, and this cast unboxes it. Tapping the
		// already selected cell keeps it selected rather than toggling it off.
		setCk((Integer) v.getTag(R.id.one));
		gift_id=(String) v.getTag(R.id.two);
	}

}
