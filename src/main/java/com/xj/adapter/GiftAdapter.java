/*
 * Binds gift entries to a three-column grid, where each square cell shows a local drawable
 * picture, the amount held and how the gift is paid for. The constructor reflects over the
 * drawable resource class once to build a name-to-id map, so each bind only does a map lookup. If
 * that reflective scan throws, the map is null and pictures are skipped.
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
import com.xj.model.MyGift;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftAdapter extends ParentAdapter<MyGift,GiftAdapter.ViewHolder>{

	/**
	 * Maps drawable field name to resource id, for names containing "gift_". It is null when the
	 * reflective scan threw.
	 */
	private Map<String,Integer> giftMap=null;
	
	public class ViewHolder{
		private View img_layout;
		private ImageView img;
		private ImageView ico;
		private TextView number;
		private TextView name;
	}
	
	public GiftAdapter(View root, List<MyGift> mList) {
		super(root, mList, R.layout.item_gift);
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
	@Override
	public void deal(MyGift mResult,ViewHolder holder, int position,View convertView) {
		// Gives a square of a third of the screen width minus 5dp. For example, with phoneWidth
		// 1080 and 5dp converting to 15px, each side is 360 - 15 = 345px.
		holder.img_layout.setLayoutParams(new LinearLayout.LayoutParams(MainActivity.phoneWidth/3-PhoneUtils.dipToPixels(5),MainActivity.phoneWidth/3-PhoneUtils.dipToPixels(5)));
		if(giftMap!=null){
			// The lookup key is "gift_" plus the pre id. A pre id with no matching drawable name
			// has no entry in the map.
			ResourcesImageLoader.getInstance().loaderImage(giftMap.get("gift_"+mResult.getPre_id()), holder.img,MainActivity.phoneWidth/3-PhoneUtils.dipToPixels(5),MainActivity.phoneWidth/3-PhoneUtils.dipToPixels(5), ResourcesImageLoader.getInstance().getConfiguration().setCacheInMemory(true));
		}
		holder.number.setText(mResult.getHave_num());
		/**
		 * 1至尊宝冠
		 * 2钻石
		 * 3c币
		 * 4金币
		 */
		switch (mResult.getPay_type()) {
		// Pay types other than 1 to 4 change neither the label nor the icon.
		case 1:
			holder.name.setText("至尊宝大赢家专享");
			holder.ico.setImageResource(R.drawable.gift_zzb);
			break;
		case 2:
			holder.name.setText("钻石购买");
			holder.ico.setImageResource(R.drawable.gift_zs);
			break;
		case 3:
			holder.name.setText("C币购买");
			// Only types 1 and 2 carry an icon. Clearing it here stops a reused cell from keeping
			// a previous row's icon.
			holder.ico.setImageBitmap(null);
			break;
		case 4:
			holder.name.setText("金币购买");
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
		try
		{
			Class drawable =R.drawable.class;
			Field[] fields = drawable.getFields();
			Map<String,Integer> ret=new HashMap<String,Integer>();
			for (Field field : fields)
			{
				// indexOf matches the key anywhere in the field name, not only as a prefix.
				if(field.getName().indexOf(key)!=-1){
					Logger.log("", field.getName());
					// The drawable fields are static ints, so getInt ignores the object argument.
					int id = field.getInt(R.drawable.class);
					ret.put(field.getName(), id);
				}
			}			
			return ret;
		}
		catch (Exception e)
		{
			// Any reflection error gives null instead of a partial map, and callers test for null
			// before using it.
			return null;
		}
	}


}
