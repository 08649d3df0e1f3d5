/*
 * Binds one feed entry per row: the poster's avatar, like and reply counts, a list of comment rows
 * built on each bind, and either a picture grid with text or a single thumbnail. deal stores the
 * entry, the count TextView, comment objects and picture lists as view tags under R.id.one and
 * R.id.two. onClick and onItemClick read those tags back, so a view must have been bound by deal
 * before its click is handled. Like taps also update the model and the count in place, every tap
 * is passed to the optional CallBack, and picture taps open PictureBrowserActivity.
 */
package com.xj.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.view.DCGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 社刻头条页 adapter
 *
 */
public class SaikeToutiaoSearchAdapter extends ParentAdapter<LajiacInfo, SaikeToutiaoSearchAdapter.ViewHolder> implements OnItemClickListener, OnClickListener {

	/**
	 * Rounded-corner (18dp) options, used here only for the single thumbnail wz_img.
	 */
	private DisplayImageOptions options_cir2;

	public SaikeToutiaoSearchAdapter(View parent, List<LajiacInfo> modelList) {
		super(parent, modelList, R.layout.item_saiketoutiao_search);
		options_cir2 = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default)
				.showImageForEmptyUri(R.drawable.nopic)
				.cacheOnDisk(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		// Overwrites the inherited options_cir so head_cm_top avatars get a 25dp radius with
		// memory and disk caching.
		options_cir = new DisplayImageOptions.Builder()
				.showImageOnFail(R.drawable.nopic)
				.showImageOnLoading(R.drawable.ic_default)
				.showImageForEmptyUri(R.drawable.nopic)
				.cacheOnDisk(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void deal(LajiacInfo data, ViewHolder holder, final int position, View view) {
		imagerloader.displayImage(data.getImage_url(), holder.head_cm_top,
				options_cir);
		holder.head_cm_top.setOnClickListener(this);
		if (data.getMonv() == 1) {
			holder.monv.setVisibility(View.VISIBLE);
		} else {
			holder.monv.setVisibility(View.GONE);
		}
		// The avatar carries the entry under R.id.one so onClick's head_cm_top case can hand it to
		// headOnclick.
		holder.head_cm_top.setTag(R.id.one, data);

		holder.zan_layout.setOnClickListener(this);
		holder.pl_layout.setOnClickListener(this);
		holder.sl_layout.setOnClickListener(this);

		// isloves 1 means the entry is already liked, so the highlighted icon is shown; onClick
		// flips both the flag and the icon.
		if (data.getIsloves() == 1) {
			holder.zan_layout.setImageResource(R.drawable.ico001_cur);
		} else {
			holder.zan_layout.setImageResource(R.drawable.ico001);
		}

		holder.pl_layout.setTag(R.id.one, data);
		holder.sl_layout.setTag(R.id.one, data);

		// zan_layout needs both tags: R.id.one for the entry whose loves count changes and
		// R.id.two for the TextView the new count is written into.
		holder.zan_layout.setTag(R.id.one, data);

		// 点赞 和 回复 需要改变 赞 和 回复的数量
		holder.pl_layout.setTag(R.id.two, holder.zan_total);
		holder.zan_layout.setTag(R.id.two, holder.zan_total);

		holder.time.setText(data.getDatetime());
		holder.zan_total.setText(data.getLoves() + "");
		holder.reply_total.setText(data.getComments() + "");

		// 添加头部的评论
		holder.reply_layout.removeAllViews();
		// reply_layout was just emptied because each bind appends fresh comment rows, so without
		// the clear a rebind would add a second copy. An entry with no comments hides both the
		// comment area and the more link.
		List<CommentInfo> list = data.getComment();
		if (list == null || list.size() == 0) {
			holder.reply_layout.setVisibility(View.GONE);
			holder.more.setVisibility(View.GONE);
		} else {

			holder.reply_layout.setVisibility(View.VISIBLE);
			for (int i = 0; i < list.size(); i++) {
				CommentInfo info = list.get(i);
				// Each comment gets its own inflated row with id R.id.tag, so onClick sends taps
				// on the whole row to commentViewOnclick, while its head_rp_top avatar goes to
				// headItemOnclick.
				View item = LayoutInflater.from(view.getContext())
						.inflate(R.layout.item_reply_top, null);
				item.setId(R.id.tag);

				TextView name = (TextView) item.findViewById(R.id.name_rp_top);
				TextView time = (TextView) item.findViewById(R.id.name_rt_time);
				TextView name2 = (TextView) item
						.findViewById(R.id.name_rp_top2);
				View commentLayout = item.findViewById(R.id.comment_layout);
				TextView reply = (TextView) item
						.findViewById(R.id.name_reply_content);
				ImageView head = (ImageView) item.findViewById(R.id.head_rp_top);

				item.setOnClickListener(this);
				head.setOnClickListener(this);
				head.setTag(R.id.one, info);
				// The row holds the comment under R.id.one and the parent entry under R.id.two,
				// which is what onClick's R.id.tag case reads.
				item.setTag(R.id.one, info);
				item.setTag(R.id.two, data);
				// The reply-target line appears only when reply_uid is non-empty.
				if (TextUtils.isEmpty(info.getReply_uid())) {
					commentLayout.setVisibility(View.GONE);
				} else {
					commentLayout.setVisibility(View.VISIBLE);
					
					// Styles 1 and 2 show 匿名 plus the last four characters of reply_uid. Math.max
					// keeps the start index at 0 for short ids, e.g. "1234567" gives "4567" and
					// "42" stays "42". Any other style shows reply_user_name.
					switch (info.getReply_show_style()) {
					case 1:     //匿名社刻id后四位
						name2.setText("匿名"+info.getReply_uid().substring(Math.max(0, info.getReply_uid().length() - 4), info.getReply_uid().length()));
						break;
					case 2:     //匿名社刻id后四位
						name2.setText("匿名"+info.getReply_uid().substring(Math.max(0, info.getReply_uid().length() - 4), info.getReply_uid().length()));
						break;
					default:     //社刻昵称
						name2.setText(info.getReply_user_name());
						break;
					}
				}

				reply.setText(info.getContent());
				time.setText(info.getDatetime());

				holder.reply_layout.addView(item);
			}

			// The more link shows once three or more comments are attached: 3 comments show it, 2
			// hide it.
			if (list.size() >= 3) {
				holder.more.setVisibility(View.VISIBLE);
			} else {
				holder.more.setVisibility(View.GONE);
			}
		}

		// xl_type 1 always shows the text and, if there are pictures, a grid of them. Other types
		// use the grid only for two or more pictures and otherwise switch to the wz_layout
		// thumbnail with the text hidden.
		if (data.getXl_type() == 1) {

			holder.wz_layout.setVisibility(View.GONE);
			holder.name_cm_content.setVisibility(View.VISIBLE);
			holder.gridview.setVisibility(View.VISIBLE);

			holder.name_cm_content.setText(data.getContent());
			ArrayList<String> data1 = data.getPic();
			if (data1 == null || data1.size() == 0) {
				holder.gridview.setVisibility(View.GONE);
			} else {
				holder.gridview.setVisibility(View.VISIBLE);
				// A new LajiacImageAdapter is built on every bind, and the list is tagged on the
				// grid so onItemClick can pass it to the picture browser.
				LajiacImageAdapter imageAdapter = new LajiacImageAdapter(holder.gridview, data1, false);
				holder.gridview.setAdapter(imageAdapter);
				holder.gridview.setTag(R.id.one, data1);
				holder.gridview.setOnItemClickListener(this);
			}
		} else {

			ArrayList<String> data1 = data.getPic();
			if (data1 != null && data1.size() > 1) {
				holder.wz_layout.setVisibility(View.GONE);
				holder.name_cm_content.setVisibility(View.VISIBLE);

				ArrayList<String> data2 = data.getPic();
				holder.gridview.setVisibility(View.VISIBLE);
				LajiacImageAdapter imageAdapter = new LajiacImageAdapter(holder.gridview, data2, false);

				holder.gridview.setAdapter(imageAdapter);
				holder.gridview.setTag(R.id.one, data2);
				holder.gridview.setOnItemClickListener(this);
			} else {
				// Zero or one picture: the first picture, if any, goes into wz_img with the 18dp
				// options.
				holder.gridview.setVisibility(View.GONE);

				holder.wz_layout.setVisibility(View.VISIBLE);
				holder.name_cm_content.setVisibility(View.GONE);

				// A missing or empty picture list shows the empty-uri placeholder.
				if (data1 != null && data1.size() != 0) {
					imagerloader.displayImage(data1.get(0), holder.wz_img, options_cir2);
				} else {
					imagerloader.displayImage(null, holder.wz_img, options_cir2);
				}
			}
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The picture list comes from the grid's R.id.one tag set in deal, and an untagged grid
		// does nothing. The whole list and the tapped position go to PictureBrowserActivity, e.g.
		// tapping the third image sends position 2.
		ArrayList<String> list = (ArrayList<String>) parent.getTag(R.id.one);
		if (list != null) {
			Intent intent = new Intent(parent.getContext(),
					PictureBrowserActivity.class);
			intent.putExtra("data", list);
			intent.putExtra("position", position);
			parent.getContext().startActivity(intent);
		}
	}

	/**
	 * Optional receiver of click events; every handler checks it for null, so without one only the
	 * local like toggle and picture browsing happen.
	 */
	private CallBack callBack;

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	public interface CallBack {
		/**
		 * 点击回复
		 *
		 * @param info
		 *            列表对象
		 * @param view
		 *            变动 的视图
		 */
		public void replyViewOnclick(LajiacInfo info, View view);

		public void zanViewOnclick(LajiacInfo info, View view);

		public void headItemOnclick(CommentInfo info, View view);

		public void headOnclick(LajiacInfo info, View view);

		/**
		 * 点击某条评论
		 *
		 * @param info
		 *            列表对象
		 * @param commentInfo
		 *            点击到的某条评论
		 * @param view
		 *            变动 的视图
		 */
		public void commentViewOnclick(LajiacInfo info,
				CommentInfo commentInfo, View view);

		public void sendGiftOnclick(LajiacInfo info, View view);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.zan_layout:
			LajiacInfo info = (LajiacInfo) view.getTag(R.id.one);
			TextView totalView = (TextView) view.getTag(R.id.two);
			// The callback runs before the toggle below, so it sees isloves and loves as they were
			// before this tap.
			if (callBack != null) {
				callBack.zanViewOnclick(info, view);
			}

			// Local toggle: isloves 1 with loves 5 becomes isloves 0 and loves 4, written to the
			// zan_total TextView from R.id.two; a second tap restores 1 and 5.
			if (info.getIsloves() == 1) {
				// 0 可以赞 1已赞
				info.setIsloves(0);
				// 取消赞
				((ImageView) view).setImageResource(R.drawable.ico001);
				info.setLoves(info.getLoves() - 1);
				totalView.setText(info.getLoves() + "");

			} else {
				info.setIsloves(1);
				((ImageView) view).setImageResource(R.drawable.ico001_cur);
				info.setLoves(info.getLoves() + 1);
				totalView.setText(info.getLoves() + "");
			}

			break;
		case R.id.pl_layout:
			LajiacInfo info4 = (LajiacInfo) view.getTag(R.id.one);
			if (callBack != null) {
				callBack.replyViewOnclick(info4, view);
			}
			break;
		case R.id.sl_layout:
			LajiacInfo info5 = (LajiacInfo) view.getTag(R.id.one);
			if (callBack != null) {
				callBack.sendGiftOnclick(info5, view);
			}
			break;
		case R.id.tag:
			// Comment-row and comment-avatar taps catch any exception, such as a failed tag cast,
			// and only print the stack trace.
			try {
				CommentInfo info2 = (CommentInfo) view.getTag(R.id.one);
				LajiacInfo info3 = (LajiacInfo) view.getTag(R.id.two);
				if (callBack != null) {
					callBack.commentViewOnclick(info3, info2, view);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.head_rp_top:
			try {
				CommentInfo info2 = (CommentInfo) view.getTag(R.id.one);
				if (callBack != null) {
					callBack.headItemOnclick(info2, view);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.head_cm_top:
			LajiacInfo info6 = (LajiacInfo) view.getTag(R.id.one);
			if (callBack != null) {
				callBack.headOnclick(info6, view);
			}
			break;
		}
	}

	public class ViewHolder {
		private       ImageView  head_cm_top;
		private       TextView   name_cm_top;
		private       TextView   time;
		private       ImageView  zan_layout;
		private       ImageView  pl_layout;
		private       View       sl_layout;
		private       DCGridView gridview;
		private       LinearLayout reply_layout;
		private       TextView   more;
		private       TextView   name_cm_content;
		private       View       monv;
		private       View wz_layout;
		private       TextView wz_content;
		private       ImageView wz_img;
		private TextView zan_total;
		private TextView reply_total;
	}
}
