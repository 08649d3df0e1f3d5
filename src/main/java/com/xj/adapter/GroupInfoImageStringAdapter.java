/*
 * Lays out group members as square avatars with names, in a grid of room columns whose cell side
 * is computed once from the screen width.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.model.UserInfo;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

public class GroupInfoImageStringAdapter extends ParentAdapter<UserInfo,GroupInfoImageStringAdapter.ViewHolder>{

	
	public class ViewHolder{
		private ImageView img;
		private TextView name;
	}
	int wd=0,ht=0;
	public GroupInfoImageStringAdapter(View root, List<UserInfo> mList,int room,int margin,int dips) {
		super(root, mList, R.layout.item_img_string);
		// Side = (screen width - margin dp) / room - dips dp, using integer division. For example,
		// 1080px with margin 60px, room 4 and dips 30px gives 1020 / 4 - 30 = 225. A room of 0
		// throws ArithmeticException.
		wd=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(margin))/room-PhoneUtils.dipToPixels(dips);
	}

	@Override
	public void deal(UserInfo mResult,ViewHolder holder, int position, View convertView) {
		holder.img.setLayoutParams(new LinearLayout.LayoutParams(wd,wd));
		// An entry whose gender equals 12345 is drawn as the add icon with an empty name instead
		// of as a user.
		if(mResult.getGender()!=12345){
			imagerloader.displayImage(mResult.getImage_url(), holder.img,options);
			holder.name.setText(mResult.getUser_name());
		}else{
			holder.img.setImageResource(R.drawable.icon_add);
			holder.name.setText("");
		}
	}

}
