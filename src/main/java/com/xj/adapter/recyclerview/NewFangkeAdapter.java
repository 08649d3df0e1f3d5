/*
 * Plain RecyclerView adapter that shows Fangke visitors with an avatar, the name with a gender
 * suffix and the show time. Tapping an avatar opens TarenLiulanActivity with that visitor's uid.
 * onCreateViewHolder inflates the row and fills the holder's view fields, which onBindViewHolder
 * then writes to. The list given to the constructor is read directly on each bind and click.
 */
package com.xj.adapter.recyclerview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.Fangke;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;

import java.util.List;

public class NewFangkeAdapter extends RecyclerView.Adapter<NewFangkeAdapter.Holder> {

	private Activity activity;
	private List<Fangke> fangke;
	public ImageLoader imagerloader;

	public NewFangkeAdapter(Activity activity,List<Fangke> dataList) {
		this.activity = activity;
		this.fangke = dataList;
		// Sets imgwd to a quarter of the window width minus 20 dp. For example, 1080/4 - 60 = 210
		// px where 20 dp is 60 px.
		imgwd=PhoneUtils.getWindowsWidth(activity)/4-PhoneUtils.dipToPixels(20);
		
		imagerloader = ImageLoader.getInstance();
	}

	public class Holder extends RecyclerView.ViewHolder {
		ImageView ivHead;
		TextView tvTime,tvName;

		public Holder(View itemView) {
			super(itemView);
		}
	}
	@Override
	public int getItemCount() {
		return fangke.size();
	}

	@Override
	public void onBindViewHolder(Holder holder, final int position) {

		imagerloader.displayImage(fangke.get(position).getImage_url(), holder.ivHead, ImageOptions.options_head);
		holder.tvTime.setText(fangke.get(position).getShowtime());
		// Gender 1 gets the 男 suffix; every other value gets 女.
		if(fangke.get(position).getGender()==1){
			holder.tvName.setText(fangke.get(position).getUser_name()+"(男)");
		}else{
			holder.tvName.setText(fangke.get(position).getUser_name()+"(女)");
		}
		
		//头像单击
		holder.ivHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reads the uid from the list at click time, using the position captured when the
				// row was bound. A new listener is set on every bind, so a recycled holder never
				// keeps an old row's target.
				PublicStartActivityOper.startActivity(activity, TarenLiulanActivity.class, new String[]{fangke.get(position).getUid()});
			}
		});
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(activity).inflate(R.layout.item_fangke, viewGroup, false);
		Holder holder = new Holder(view);
		// Views are looked up here and not in the Holder constructor, so only holders created by
		// this method have their fields set.
		holder.ivHead = (ImageView) view.findViewById(R.id.img);
		holder.tvName = (TextView) view.findViewById(R.id.name);
		holder.tvTime = (TextView) view.findViewById(R.id.time);
		return holder;
	}

	private int imgwd=0;//获取宽
}
