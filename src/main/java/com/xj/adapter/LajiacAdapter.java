/*
 * Binds a list of posts into rows, each showing an avatar, text, time, like and comment counts, an
 * optional picture grid and the post's replies inline. deal fills a row and stores the post, and
 * the like-count TextView, as view tags under R.id.one and R.id.two. The adapter is the single
 * click listener for every row, and onClick reads those tags back to learn which post or reply was
 * tapped. Taps go to an optional CallBack. The like toggle also updates the post model and the
 * count text in place, and grid taps open PictureBrowserActivity with the post's picture list.
 */
package com.xj.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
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

public class LajiacAdapter extends ParentAdapter<LajiacInfo, LajiacAdapter.ViewHolder>
		implements AdapterView.OnItemClickListener, View.OnClickListener {

	private DisplayImageOptions options_cir2 = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
		.cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
		.bitmapConfig(Bitmap.Config.RGB_565).build();

	public LajiacAdapter(View view, List<LajiacInfo> list) {
		super(view, list, R.layout.item_lajiac);
		// Replaces the inherited options_cir with a 25dp rounded displayer, with memory and disk
		// caching on; the avatar in deal is drawn with these options.
		options_cir = new DisplayImageOptions.Builder()
		.showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default)
		.showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
		.cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
		.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
		.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void deal(LajiacInfo info, ViewHolder holder, int index, View view) {
		imagerloader.displayImage(info.getImage_url(), holder.head_cm_top,
				options_cir);
		// One listener object serves every row, so the tags set below are the only way onClick can
		// tell which post a tap belongs to.
		holder.head_cm_top.setOnClickListener(this);
		holder.zan_layout.setOnClickListener(this);
		holder.pl_layout.setOnClickListener(this);
		// Only isloves == 1 shows the liked icon; any other value shows the unliked one. monv
		// below follows the same rule with 1 meaning visible.
		if (info.getIsloves() == 1) {
			holder.zan_layout.setImageResource(R.drawable.ico001_cur);
		} else {
			holder.zan_layout.setImageResource(R.drawable.ico001);
		}
		if(info.getMonv()==1){
			holder.monv.setVisibility(View.VISIBLE);
		}else{
			holder.monv.setVisibility(View.GONE);
		}
		
		// Tags are rewritten on each bind so that a tap reports the post currently shown, not one
		// bound earlier to the same view.
		holder.head_cm_top.setTag(R.id.one, info);
		holder.pl_layout.setTag(R.id.one, info);
		holder.zan_layout.setTag(R.id.one, info);
		// R.id.two carries the like-count TextView, so onClick can rewrite the number after a
		// toggle without searching the row.
		holder.pl_layout.setTag(R.id.two, holder.zan_total);
		holder.zan_layout.setTag(R.id.two, holder.zan_total);

		holder.name_cm_content.setText(info.getContent());
		holder.time.setText(info.getDatetime());
		// The counts are concatenated into strings because setText(int) would treat the number as
		// a string resource id.
		holder.zan_total.setText("" + info.getLoves());
		holder.reply_total.setText("" + info.getComments());

		// Reply views are appended one per reply below, so the container is emptied first or
		// replies from an earlier bind would pile up.
		holder.reply_layout.removeAllViews();
		List<String> imgs = info.getPic();
		if (imgs != null && imgs.size() != 0) {
			holder.gridview.setVisibility(View.VISIBLE);
			// Each bind builds a new image adapter. The same list is tagged on the grid so
			// onItemClick can hand it to the picture browser.
			LajiacImageAdapter imgAdapter = new LajiacImageAdapter(
					holder.gridview, imgs);
			holder.gridview.setAdapter(imgAdapter);
			holder.gridview.setTag(R.id.one, imgs);
			holder.gridview.setOnItemClickListener(this);
		} else {
			holder.gridview.setVisibility(View.GONE);
		}

		List<CommentInfo> reply = info.getComment();
		if ((reply != null && reply.size() != 0)) {
			holder.reply_layout.setVisibility(View.VISIBLE);
			CommentInfo replyInfo;
			for (int i = 0; i < reply.size(); i++) {
				replyInfo = reply.get(i);
				View rpview = LayoutInflater.from(view.getContext()).inflate(
						R.layout.item_reply_top, null);
				// Every reply view gets id R.id.tag, which is how onClick routes its taps to
				// commentViewOnclick, with the reply under R.id.one and its parent post under
				// R.id.two.
				rpview.setId(R.id.tag);
				TextView name_rp_top = (TextView) rpview
						.findViewById(R.id.name_rp_top);
				TextView name_rt_time = (TextView) rpview
						.findViewById(R.id.name_rt_time);
				TextView name_rp_top2 = (TextView) rpview
						.findViewById(R.id.name_rp_top2);
				View comment_layout = rpview.findViewById(R.id.comment_layout);
				TextView name_reply_content = (TextView) rpview
						.findViewById(R.id.name_reply_content);
				ImageView head_rp_top = (ImageView) rpview
						.findViewById(R.id.head_rp_top);

				rpview.setOnClickListener(this);
				head_rp_top.setOnClickListener(this);

				head_rp_top.setTag(R.id.one, replyInfo);
				rpview.setTag(R.id.one, replyInfo);
				rpview.setTag(R.id.two, info);
				int show_style;
				// An empty reply_uid hides comment_layout; otherwise the shown name depends on
				// reply_show_style, and any style other than 1 or 2 shows reply_user_name.
				if (TextUtils.isEmpty(replyInfo.getReply_uid())) {
					comment_layout.setVisibility(View.GONE);
				} else {
					comment_layout.setVisibility(View.VISIBLE);
					show_style = replyInfo.getReply_show_style();
					switch (show_style) {
					// Styles 1 and 2 show the fixed prefix plus the last four characters of the
					// uid, e.g. "12345678" gives "5678". A uid shorter than four characters is
					// shown whole.
					case 1:
						name_rp_top2.setText("匿名"
								+ replyInfo.getReply_uid().substring(
										Math.max(0, replyInfo.getReply_uid().length() - 4),
										replyInfo.getReply_uid().length()));
						break;
					case 2:
						name_rp_top2.setText("匿名"
								+ replyInfo.getReply_uid().substring(
										Math.max(0, replyInfo.getReply_uid().length() - 4),
										replyInfo.getReply_uid().length()));
						break;
					default:
						name_rp_top2.setText(replyInfo.getReply_user_name());
						break;
					}
				}
				name_reply_content.setText(replyInfo.getContent());
				name_rt_time.setText(replyInfo.getDatetime());
				holder.reply_layout.addView(rpview);
			}
			// The "more" view shows once there are three or more replies, e.g. 3 shows it and 2
			// hides it; every reply is still inflated whatever the count.
			if (reply.size() >= 3) {
				holder.more.setVisibility(View.VISIBLE);
			} else {
				holder.more.setVisibility(View.GONE);
			}
		} else {
			holder.reply_layout.setVisibility(View.GONE);
			holder.more.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long p3) {
		// The grid tag is the picture list set in deal. It is passed whole with the tapped index
		// as "position", so the browser opens on that picture; a null tag opens nothing.
		ArrayList<String> imgs = (ArrayList<String>) parent
				.getTag(R.id.one);
		if(imgs!=null){
			Intent intent = new Intent(parent.getContext(),
					PictureBrowserActivity.class);
			intent.putExtra("data", imgs);
			intent.putExtra("position", index);
			parent.getContext().startActivity(intent);
		}
		
	}

	public class ViewHolder {
		private ImageView head_cm_top;
		private TextView name_cm_content;
		private TextView name_cm_top;
		private TextView time;
		private ImageView zan_layout;
		private ImageView pl_layout;
		private TextView zan_total;
		private TextView reply_total;
		private LinearLayout reply_layout;
		private TextView more;
		private DCGridView gridview;
		private View monv;
	}
	
	/**
	 * One method per tappable target. Every dispatch in onClick checks callBack for null, so with
	 * no callback set only the like toggle still has an effect.
	 */
	public interface CallBack{
		void headOnclick(LajiacInfo info,View view);
		
		void headItemOnclick(CommentInfo info,View view);
		
		void zanViewOnclick(LajiacInfo info,View view);
		
		void commentViewOnclick(LajiacInfo info,CommentInfo reply,View view);
		
		void replyViewOnclick(LajiacInfo info,View view);
	}
	private CallBack callBack;

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id, so the layout ids must match these cases; views with any other
		// id are ignored.
		switch (v.getId()) {
		case R.id.head_cm_top:
			LajiacInfo lajiac = (LajiacInfo) v.getTag(R.id.one);
			if(this.callBack!=null)
			callBack.headOnclick(lajiac, v);
			break;
		case R.id.head_rp_top:
			// A tag of an unexpected type throws ClassCastException here, which is caught and
			// printed rather than allowed to propagate.
			try {
				CommentInfo cmInfo = (CommentInfo) v.getTag(R.id.one);
				if(this.callBack!=null)
				callBack.headItemOnclick(cmInfo, v);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.zan_layout:
			LajiacInfo info2 = (LajiacInfo) v.getTag(R.id.one);
			TextView zan_total = (TextView) v.getTag(R.id.two);
			if(this.callBack!=null)
			callBack.zanViewOnclick(info2, v);
			// The callback runs first and sees the state before the toggle. Then isloves flips and
			// loves moves by one, e.g. an unliked post with 5 likes becomes liked with 6. The
			// change is made on the model, so a later rebind shows the same state.
			if (info2.getIsloves() == 1) {
				info2.setIsloves(0);
				ImageView imageView = (ImageView) v;
				imageView.setImageResource(R.drawable.ico001);
				info2.setLoves(info2.getLoves() -1);
				zan_total.setText(""+info2.getLoves());
			} else {
				info2.setIsloves(1);
				ImageView imageView = (ImageView) v;
				imageView.setImageResource(R.drawable.ico001_cur);
				info2.setLoves(info2.getLoves() +1);
				zan_total.setText(""+info2.getLoves());
			}
			break;
		case R.id.tag:
			try {
				CommentInfo reply = (CommentInfo) v.getTag(R.id.one);
				LajiacInfo info = (LajiacInfo) v.getTag(R.id.two);
				if(this.callBack!=null)
				callBack.commentViewOnclick(info,reply,v);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.pl_layout:
			LajiacInfo info = (LajiacInfo) v.getTag(R.id.one);
			if(this.callBack!=null)
			callBack.replyViewOnclick(info, v);
			break;
		default:
			break;
		}

	}
}
