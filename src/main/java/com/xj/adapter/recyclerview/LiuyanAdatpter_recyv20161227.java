/*
 * Binds a feed of posts in which each row can carry a list of comments that are inflated inline
 * and a grid of thumbnails that opens a full-screen picture browser. deal fills the row, rebuilds
 * the comment views from scratch and picks a one-column or three-column grid from the image count.
 * The tapped views are tagged with their data: R.id.one holds the model, and R.id.two holds the
 * parent post or the reply-count TextView. onClick uses the view id to decide which CallBack
 * method receives the data. Grid taps go to onItemClick, which reads the image list from the
 * grid's tag and starts PictureBrowserActivity at the tapped index.
 */
package com.xj.adapter.recyclerview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.view.DCGridView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.adapter.LajiacImageAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;

import java.util.ArrayList;
import java.util.List;

public class LiuyanAdatpter_recyv20161227 extends ParentRecyclerViewAdapter<Liuyan20161229, LiuyanAdatpter_recyv20161227.ViewHolder> implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	/**
	 * Comment avatars use a smaller 18dp corner radius. The instance initializer runs before the
	 * constructor body, so both option sets exist before any bind.
	 */
	private DisplayImageOptions options_cir2;
	{
		options_cir2 = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default)
				.showImageForEmptyUri(R.drawable.nopic)
				.cacheOnDisk(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18f)))
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
				.build();
	}

	public LiuyanAdatpter_recyv20161227(PullToRefreshRecyclerView view, List<Liuyan20161229> data) {
		super(view, data, R.layout.item_liuyan20161229);
		// Post avatars use a 25dp radius; options_cir is inherited from the base adapter and is
		// overwritten here.
		options_cir = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default)
				.showImageForEmptyUri(R.drawable.nopic)
				.cacheOnDisk(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25f)))
				.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
				.build();
	}

	@Override
	protected ViewHolder getViewHolder(View view) {
		return new ViewHolder(view);
	}


	@Override
	public void deal(ViewHolder holder, Liuyan20161229 data, final int pos) {
		imagerloader.displayImage(data.getImage_url(), holder.head_cm_top, options_cir);

		// Stores the row position on the grid under its own key, separate from the image list kept
		// under R.id.one.
		holder.gridview.setTag(R.id.three, pos);

		holder.head_cm_top.setOnClickListener(this);
		holder.head_cm_top.setTag(R.id.one, data);

		holder.pl_view.setOnClickListener(this);
		holder.pl_view.setTag(R.id.one, data);
		// The callback receives the reply-count TextView rather than the button itself, so the
		// host can update the count shown in this row.
		holder.pl_view.setTag(R.id.two, holder.reply_total);

		holder.name_cm_top.setText(data.getUser_name());
		holder.time.setText(data.getShowtime());
		holder.name_cm_content2.setText(data.getContent());


		holder.reply_layout.removeAllViews();//先清空前面的数据以防重用

		// Only the value 1 shows the mark; any other value hides it.
		if (data.getMonv() == 1) {
			holder.monv.setVisibility(View.VISIBLE);
		} else {
			holder.monv.setVisibility(View.GONE);
		}
		//处理评论数据
		final List<LiuyanItem20161229> comment = data.getComment();
		// A null or empty comment list hides both the comment container and the "more" view.
		if (comment != null && comment.size() != 0) {
			holder.reply_layout.setVisibility(View.VISIBLE);
			LiuyanItem20161229 item;
			//{{--评论项布局--}}
			for (int i = 0; i < comment.size(); i++) {
				item = comment.get(i);
				// Each comment row is inflated without a parent and only then added to
				// reply_layout, so its own layout parameters from the XML are not applied against
				// the container.
				View addView = LayoutInflater.from(mContext).inflate(R.layout.item_reply_top, null);
				// Every comment row gets the shared id R.id.tag, which is what routes its clicks
				// to the commentViewOnclick branch of onClick.
				addView.setId(R.id.tag);
				TextView name_rp_top = (TextView) addView.findViewById(R.id.name_rp_top);
				TextView name_rt_time = (TextView) addView.findViewById(R.id.name_rt_time);
				TextView name_rp_top2 = (TextView) addView.findViewById(R.id.name_rp_top2);
				View comment_layout = addView.findViewById(R.id.comment_layout);
				TextView name_reply_content = (TextView) addView.findViewById(R.id.name_reply_content);
				ImageView head_rp_top = (ImageView) addView.findViewById(R.id.head_rp_top);
				addView.setOnClickListener(this);//L一个评论项被点击
				head_rp_top.setOnClickListener(this);//头像被点击

				head_rp_top.setTag(R.id.one, item);
				addView.setTag(R.id.one, item);
				// A comment row carries both the comment (R.id.one) and its parent post
				// (R.id.two), because commentViewOnclick needs both.
				addView.setTag(R.id.two, data);

				name_rp_top.setText(item.getUser_name());
				imagerloader.displayImage(item.getImage_url(), head_rp_top, options_cir2);
				// The "reply to" line is hidden when reply_uid is empty or "0", and otherwise
				// shows getReplay_name(). For example, reply_uid "0" hides it, while "15" shows
				// the name.
				if(TextUtils.isEmpty(item.getReply_uid())||item.getReply_uid().equals("0")){
					comment_layout.setVisibility(View.GONE);
				}else{
					comment_layout.setVisibility(View.VISIBLE);
					name_rp_top2.setText(item.getReplay_name());
				}
				name_reply_content.setText(item.getContent());
				name_rt_time.setText(item.getShowtime());
				holder.reply_layout.addView(addView);
			}
			// All the comments are inflated whatever their number; the "more" view only appears
			// once there are 3 or more. For example, 2 comments hide it and 3 show it.
			if (comment.size() >= 3) {
				holder.more.setVisibility(View.VISIBLE);
			} else {
				holder.more.setVisibility(View.GONE);
			}
		} else {
			holder.reply_layout.setVisibility(View.GONE);
			holder.more.setVisibility(View.GONE);
		}

		// 处理图片部分
		holder.gridview.setVisibility(View.VISIBLE);
		// The grid is made visible first, then hidden again only when the thumbnail list is null
		// or empty.
		List images = data.getThumbs();//获取图片数组
		if (images != null && images.size() != 0) {
			holder.gridview.setVisibility(View.VISIBLE);
			LajiacImageAdapter adapter;
			// A single image gets a one-column grid and an adapter built with true; two or more
			// get three columns and false. For example, 4 images fill two rows of three.
			if (images.size() == 1) {
				holder.gridview.setNumColumns(1);
				adapter = new LajiacImageAdapter(holder.gridview, images, true);
				holder.gridview.setAdapter(adapter);
				holder.gridview.setTag(R.id.one, images);
				holder.gridview.setOnItemClickListener(this);
			} else {
				holder.gridview.setNumColumns(3);
				adapter = new LajiacImageAdapter(holder.gridview, images, false);
				holder.gridview.setAdapter(adapter);
				holder.gridview.setTag(R.id.one, images);
				holder.gridview.setOnItemClickListener(this);
			}
		} else {
			holder.gridview.setVisibility(View.GONE);
		}

	}


	/**
	 * This method serves four kinds of view, and each reads back its own tags as set in deal; ids
	 * outside these four are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.head_cm_top:
				Liuyan20161229 tag = (Liuyan20161229) v.getTag(R.id.one);
				if(callBack!=null)callBack.headOnclick(tag,v);
				break;
			case R.id.pl_view:
				Liuyan20161229 tag2 = (Liuyan20161229) v.getTag(R.id.one);
				TextView reply_total = (TextView) v.getTag(R.id.two);
				if(callBack!=null)callBack.replyViewOnclick(tag2,reply_total);
				break;
			case R.id.tag:
				// Any cast or callback exception in the comment-row branches is caught and
				// printed, so a bad tag does not crash the click.
				try {
					LiuyanItem20161229 tag4=(LiuyanItem20161229)v.getTag(R.id.one);
					Liuyan20161229 parentTag=(Liuyan20161229)v.getTag(R.id.two);
					if(callBack!=null)callBack.commentViewOnclick(parentTag,tag4,v);
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
			case R.id.head_rp_top:
				try {
					LiuyanItem20161229 tag3 = (LiuyanItem20161229) v.getTag(R.id.one);
					if(callBack!=null)callBack.headItemOnclick(tag3,v);
				}catch (Exception e){
					e.printStackTrace();
				}
				break;
		}
	}
	/**
	 * The first two methods report taps on a post, the last two taps inside one of its comments;
	 * commentViewOnclick also passes the parent post.
	 */
	public interface CallBack {
		void replyViewOnclick(Liuyan20161229 info, View v);
		void headOnclick(Liuyan20161229 info, View v);
		void commentViewOnclick(Liuyan20161229 info,LiuyanItem20161229 item, View v);
		void headItemOnclick(LiuyanItem20161229 item, View v);
	}
	private CallBack callBack;

	/**
	 * Finds the row's views once; a tap on the row outside the wired child views goes to the
	 * inherited item-click listener with the current adapter position.
	 */
	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private ImageView head_cm_top;
		private TextView name_cm_top;//名称
		private View monv;//女女标记

		private TextView name_cm_content2;//发表内容
		private TextView time;
		private TextView reply_total;
		private TextView more;
		private View pl_view;
		private LinearLayout reply_layout;
		private DCGridView gridview;

		public ViewHolder(View view) {
			super(view);
			head_cm_top = (ImageView) view.findViewById(R.id.head_cm_top);
			name_cm_top = (TextView) view.findViewById(R.id.name_cm_top);
			name_cm_content2 = (TextView) view.findViewById(R.id.name_cm_content2);
			time = (TextView) view.findViewById(R.id.time);

			reply_total = (TextView) view.findViewById(R.id.reply_total);
			more = (TextView) view.findViewById(R.id.more);
			gridview = (DCGridView) view.findViewById(R.id.gridview);

			reply_layout = (LinearLayout) view.findViewById(R.id.reply_layout);
			pl_view = view.findViewById(R.id.pl_view);

			monv = view.findViewById(R.id.monv);

			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (mItemClickListener != null) {
				mItemClickListener.onItemClick(v, getAdapterPosition());
			}
		}

	}

	/**
	 * Until this is called, avatar, comment-button and comment-row taps do nothing.
	 */
	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		ArrayList images = (ArrayList) parent.getTag(R.id.one);
		if (images != null) {
			//数据传递
			Intent intent = new Intent(parent.getContext(), PictureBrowserActivity.class);
			intent.putExtra("data", images);
			intent.putExtra("position", position);
			parent.getContext().startActivity(intent);
		}
	}
}
