/*
 * Feeds a ListView with Yaoqinghan rows grouped under letter headers, binding avatar, name,
 * relation text, medal, level and an action button in getView. A row shows its header letter only
 * when it is the first row of its section, which getView works out through getSectionForPosition
 * and getPositionForSection on the sort letters. A tap on the action button reaches the adapter's
 * own onClick. onClick reads the row item back from the button's tags and passes it to the
 * registered BtnClickListener. The constructor's type value decides whether the button is shown in
 * any row.
 */
package com.xj.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.newMvp.utils.GetUserMedalUtil;

import java.util.List;

public class GuanzhuwodeAdapter extends BaseAdapter implements SectionIndexer ,View.OnClickListener{
	private List<Yaoqinghan> list = null;
	private Context mContext;
	public ImageLoader imagerloader = null;
	private final DisplayImageOptions options_cir;
	/**
	 * Fixed at construction: 1 hides the action button in every row, and any other value shows it.
	 */
	private int type ;

	public GuanzhuwodeAdapter(Context mContext, List<Yaoqinghan> list,int type) {

		this.mContext = mContext;
		this.list = list;
		this.type = type;
		imagerloader = ImageLoader.getInstance();
		// Avatars are drawn with 18dp rounded corners and decoded as RGB_565, which uses 2 bytes
		// per pixel instead of 4.
		options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18))).bitmapConfig(Bitmap.Config.RGB_565).build();
	}


	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 */
	public void updateListView(List<Yaoqinghan> list){
		// The adapter keeps the given list itself, and notifyDataSetChanged makes the ListView
		// call getCount and getView again.
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup arg2) {
		final Yaoqinghan mContent = list.get(position);
		ViewHolder viewHolder = null;
		// A view is inflated and its children looked up only when the ListView has no recycled row
		// to offer; after that the cached holder in the tag is reused.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_gzwd, null);
			viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
			viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
			viewHolder.info = (TextView) view.findViewById(R.id.info);
			viewHolder.head = (ImageView) view.findViewById(R.id.head);
			viewHolder.submit = (ImageView) view.findViewById(R.id.submit);
			viewHolder.monv = (ImageView) view.findViewById(R.id.monv);
			viewHolder.ivRankMedal = (ImageView) view.findViewById(R.id.iv_rankmedal);
			viewHolder.tvGrade = (TextView) view.findViewById(R.id.tv_usergrade);
			viewHolder.tvMedalName = (TextView) view.findViewById(R.id.tv_medalname);
 			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// For sort letters "A","A","B", rows 0 and 2 are the first of their sections and show a
		// header, while row 1 hides it.
		int section = getSectionForPosition(position);
		if(position == getPositionForSection(section)){
			// Both branches set visibility because a recycled row still carries the header state
			// of whatever item it showed before.
			viewHolder.tvLetter.setVisibility(View.VISIBLE);
			viewHolder.tvLetter.setText(mContent.getSortLetters());
		}else{
			viewHolder.tvLetter.setVisibility(View.GONE);
		}

		// Types 1 and 3 get the gz_qx image and 2 gets gz_gz; any other type leaves the image the
		// recycled row already had.
		switch (mContent.getType()){
			case  1 :
				viewHolder.submit.setImageResource(R.drawable.gz_qx);
				break;
			case  2:
				viewHolder.submit.setImageResource(R.drawable.gz_gz);
				break;
			case  3:
				viewHolder.submit.setImageResource(R.drawable.gz_qx);
				break;
		}

		if(type == 1){
			viewHolder.submit.setVisibility(View.GONE);
		}else{
			viewHolder.submit.setVisibility(View.VISIBLE);
		}
		if(mContent.getMonv() == 1){
			viewHolder.monv.setVisibility(View.VISIBLE);
		}else{
			viewHolder.monv.setVisibility(View.GONE);
		}
		// The medal is looked up from level and gender, with gender passed as a string, and the
		// same lookup is repeated to get the medal name.
		viewHolder.ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(mContent.getClevel(),String.valueOf(mContent.getGender())).getRes());
		viewHolder.tvGrade.setText(String.valueOf(mContent.getClevel()));
		viewHolder.tvMedalName.setText(new GetUserMedalUtil().getMedal(mContent.getClevel(),String.valueOf(mContent.getGender())).getMedalName());


		// The item and the button are stored under tag keys one and two, so onClick can recover
		// the tapped row without a position; they are rewritten on every bind, so recycled rows
		// report their current item.
		viewHolder.submit.setOnClickListener(this);
		viewHolder.submit.setTag(R.id.one,mContent);
		viewHolder.submit.setTag(R.id.two,viewHolder.submit);

		viewHolder.tvTitle.setText(this.list.get(position).getUser_name());
		imagerloader.displayImage(list.get(position).getImage_url(), viewHolder.head, options_cir);
		viewHolder.info.setText(this.list.get(position).getRelation());
		return view;

	}

	/**
	 * When no listener is set, button taps do nothing.
	 */
	BtnClickListener btnClickListener;

	public interface BtnClickListener{
		public void guanzhu(View v,Yaoqinghan yaoqinghan);
	}
	public BtnClickListener getBtnClickListener() {
		return btnClickListener;
	}

	public void setBtnClickListener(BtnClickListener btnClickListener) {
		this.btnClickListener = btnClickListener;
	}

	@Override
	public void onClick(View v) {
		// Only the submit button is registered with this listener, so only that id is handled.
		switch (v.getId()){
			case R.id.submit:
				Yaoqinghan h = (Yaoqinghan) v.getTag(R.id.one);
				ImageView submit = (ImageView) v.getTag(R.id.two);
				if(btnClickListener != null){
					btnClickListener.guanzhu(submit,h);
				}
				break;
		}
	}

	static final class ViewHolder {
		TextView tvLetter;
		TextView tvTitle;
		TextView info;
		ImageView submit;
		ImageView head;
		ImageView monv;
		ImageView ivRankMedal;
		TextView tvGrade;
		TextView tvMedalName;
 	}


	/**
	 * The section id is the character code of the first sort letter, e.g. "B…" gives 66; the sort
	 * letters must be non-empty.
	 */
	public int getSectionForPosition(int position) {
		return list.get(position).getSortLetters().charAt(0);
	}


	/**
	 * Scans linearly for the first item whose upper-cased first letter equals the section and
	 * returns its index, or -1 if none matches; getView calls this once per row.
	 */
	public int getPositionForSection(int section) {
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		
		return -1;
	}

	/**
	 * 提取英文的首字母，非英文字母用#代替。
	 */
	private String getAlpha(String str) {
		// Trims, takes the first character and upper-cases it, so "ab" gives "A" and "3x" gives
		// "#"; an empty or all-blank string throws.
		String  sortStr = str.trim().substring(0, 1).toUpperCase();
		// 正则表达式，判断首字母是否是英文字母
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}

	/**
	 * No section labels are supplied; headers come from getView instead.
	 */
	@Override
	public Object[] getSections() {
		return null;
	}
}
