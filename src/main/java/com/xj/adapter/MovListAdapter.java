/*
 * Binds each TuijianUserInfo to a row of item_monv_list: the name, an optional select line, a
 * rounded avatar, and an extra section with a button when the item's monv flag is 1. deal() stores
 * the row's data as view tags and registers the adapter itself as the click listener. onClick()
 * later reads those tags back by view id. Taps on the two row areas go to the callBackInterface
 * given to setBackInterface, while the button starts a chat directly through
 * PublicStartActivityOper.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.TuijianUserInfo;
import com.xj.utils.PublicStartActivityOper;

import java.util.List;

public class MovListAdapter extends
        ParentAdapter<TuijianUserInfo, MovListAdapter.ViewHolder> implements
        View.OnClickListener {


	/**
	 * Stays null until setBackInterface is called, and while it is null onClick ignores taps on rt
	 * and rt_left.
	 */
	public callBackInterface backInterface;

	public void setBackInterface(callBackInterface backInterface) {
		this.backInterface = backInterface;
	}

	public interface callBackInterface {
		public void chat(TuijianUserInfo info);

		public void family(TuijianUserInfo info);
	}


	public MovListAdapter(View rootView,
                          List<TuijianUserInfo> objects) {
		super(rootView, objects, R.layout.item_monv_list);
		// Avatars are drawn with 25 dip rounded corners, use placeholders while loading, on
		// failure or for an empty URL, and are decoded as RGB_565 with disk caching.
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0F))).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public class ViewHolder {
		private ImageView img;
		private TextView name;
		private TextView info;
		private View monv, zhiboBt, rt,rt_left;
	}

	@Override
	public void deal(TuijianUserInfo item, final ViewHolder holder, int posion,
			View convertView) {
		holder.name.setText(item.getUser_name());
		// An empty select text hides the info line, so a reused row never keeps the previous
		// item's text.
		if (TextUtils.isEmpty(item.getSelect())) {
			holder.info.setVisibility(View.GONE);
		}else{
			holder.info.setVisibility(View.VISIBLE);
			holder.info.setText(item.getSelect());
		}
		imagerloader.displayImage(item.getImage_url(), holder.img, options_cir);
		holder.rt.setOnClickListener(this);
		holder.rt.setTag(R.id.one, item);
		holder.rt_left.setOnClickListener(this);
		holder.rt_left.setTag(R.id.one, item);
		// Only a monv value of 1 shows the section, and the button is hidden when the item's uid
		// equals the logged-in user's uid, so no one gets the button on their own entry.
		if(item.getMonv()==1){
			holder.monv.setVisibility(View.VISIBLE);
			if (item.getUid().equals(AppUserHelp.getInstance().getUserInfo().getUid())) {
				holder.zhiboBt.setVisibility(View.GONE);
			} else {
				holder.zhiboBt.setVisibility(View.VISIBLE);
				holder.zhiboBt.setOnClickListener(this);
				// These three tags carry the uid, name and relation type to onClick, which casts
				// them back to String, String and Integer.
				holder.zhiboBt.setTag(R.id.one,item.getUid());
				holder.zhiboBt.setTag(R.id.two,item.getUser_name());
				holder.zhiboBt.setTag(R.id.three,item.getRelation_type());
			}
		}else{
			holder.zhiboBt.setVisibility(View.GONE);
			holder.monv.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.zhiboBt:
			String uid = (String) arg0.getTag(R.id.one);
			String name = (String) arg0.getTag(R.id.two);
			// Unboxes the relation type stored by deal(), and passes it with the uid and name to
			// open the chat.
			int type = (Integer) arg0.getTag(R.id.three);
			PublicStartActivityOper.startChat(mContext, type, true, uid, name);
			break;
		case R.id.rt:
			TuijianUserInfo info = (TuijianUserInfo) arg0.getTag(R.id.one);
			if (backInterface != null) {
				backInterface.family(info);
			}
			break;
		case R.id.rt_left:
			TuijianUserInfo info2 = (TuijianUserInfo) arg0.getTag(R.id.one);
			if (backInterface != null) {
				backInterface.chat(info2);
			}
			break;

		}
	}

}
