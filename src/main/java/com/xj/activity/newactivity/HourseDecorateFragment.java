/*
 * Shows the decorations of one decoration type in a grid and lets the user apply one of them.
 * Requests go out through the inherited volleyRequest with the type string as their tag. Replies
 * come back on the main thread through EventBus, and each instance keeps only replies tagged with
 * its own type, because every fragment in the pager is registered at the same time. A list reply
 * fills HourseDecorateAdapter and the owned count. Tapping "应用" on a cell calls doChange, and a
 * success reply closes the hosting activity with RESULT_OK.
 */
package com.xj.activity.newactivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.activity.dialog.ActivityDialog;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.StartNumCreatUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DoChageWrapper;
import com.xj.wrapper.HourseDecorateWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the decorations of one decoration type and lets the user apply one.
 */

public class HourseDecorateFragment extends BaseFragmentLy{

	/**
	 * Grid adapter whose contents are replaced by each list reply.
	 */
	private HourseDecorateAdapter adapter ;
	@BindView(R.id.gridview_hd)
	GridView gravityHD;

	@BindView(R.id.tv_num)
	TextView tvNum;

	/**
	 * Decoration type taken from the "position" argument. It is sent as decorateType and used as
	 * the request tag.
	 */
	private String position;

	@Override
	public void initView() {
		// Registers this instance for the two onEventMainThread handlers below.
		EventBus.getDefault().register(this);
		ButterKnife.bind(this,contentView);
		title_layout.setVisibility(View.GONE);
		// getArguments() returns null if the fragment was created without arguments, and the call
		// then throws; HourseDecorateActivity always sets "position".
		position = getArguments().getString("position");
		adapter = new HourseDecorateAdapter(getActivity(),new HourseDecorateWrapper());
		gravityHD.setAdapter(adapter);
	}



	@Override
	public int getLayoutId() {
		return R.layout.fragment_hoursedecorate;
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void refresh() {

	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void initData() {
		// parameter is a shared list that doChange also reuses, so it is cleared before each
		// request.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("decorateType", position));
		// The last argument, position, is the tag that the reply carries back in getTagString.
		volleyRequest.urlPost(UrlUtils.getNewUrl(UrlUtils.HOURSE_DECORATE),"",
				parameter, HourseDecorateWrapper.class, false
				, this.getClass().getName(), position);
	}

	public void onEventMainThread(HourseDecorateWrapper wrapper) {
		// A null reply, or one without a list, changes nothing, so the loading layout stays
		// visible.
		if (wrapper == null || wrapper.getList() == null) {
		} else {
			// The content view is shown for any reply that has a list, even one tagged for another
			// type. Only the list and the count below are limited to this type.
			ShowContentView();
			this.SetLoadingLayoutVisibility(false);
			// only handle responses requested by this fragment's decoration type
			if (!TextUtils.isEmpty(wrapper.getTagString())
					&& wrapper.getTagString().equals(position)) {
				adapter.addList(wrapper.getList());
				// Shows owned count over total. For example, mytotal 2 and total 9 give
				// "拥有数量:2/9".
				tvNum.setText("拥有数量:" + wrapper.getMytotal() + "/" + wrapper.getTotal());
			} else {

			}
		}
	}

	/**
	 * Applies the decoration whose decorate_num is passed in as decorateId, for this fragment's
	 * type.
	 */
	public void doChange(String num) {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("decorateId", num));
		parameter.add(new RequestParameter("decorateType", position));
		volleyRequest.urlPost(UrlUtils.getNewUrl(UrlUtils.CHANGE_HOURSE),"",
				parameter, DoChageWrapper.class, false
				, this.getClass().getName(), position);
	}

	public void onEventMainThread(DoChageWrapper wrapper) {
		if (wrapper != null && !TextUtils.isEmpty(wrapper.getTagString())
				&& wrapper.getTagString().equals(position)) {
			// Only code 10000 counts as success. Any other code, or a reply for another type,
			// leaves the screen as it is.
			if(wrapper.getCode()==10000){
				ToastUtils.show(getActivity(),"更换成功");
				Intent intent = new Intent();
				// Reports RESULT_OK with an empty intent to the caller of the activity, then
				// closes it.
				getActivity().setResult(Activity.RESULT_OK,intent);
				getActivity().finish();
			}
		}
	}

	/**
	 * Adapter for the grid. list holds the current items, and item 0 is treated as the decoration
	 * in use.
	 */
	public class HourseDecorateAdapter extends BaseAdapter{
		private List<HourseDecorateWrapper.HDInfo> list = new ArrayList<HourseDecorateWrapper.HDInfo>();
		private HourseDecorateWrapper wrapper = new HourseDecorateWrapper();
		private Activity activity;
		public HourseDecorateAdapter(Activity activity, HourseDecorateWrapper wrapper) {
			this.activity = activity;
			this.wrapper = wrapper;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		/**
		 * Replaces the contents instead of appending, so a repeated reply does not duplicate
		 * cells.
		 */
		public void addList(List<HourseDecorateWrapper.HDInfo> list){
			this.list.clear();
			this.list.addAll(list);
			this.notifyDataSetChanged();
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			Holder holder = null;
			// A new cell looks up its views once and stores them in a Holder on its tag. A
			// recycled cell reuses them.
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(R.layout.item_hoursedecorate, null);
				holder = new Holder();
				holder.ivHall = (ImageView) convertView.findViewById(R.id.iv_hallbg);
				holder.tvHallName = (TextView) convertView.findViewById(R.id.tv_hallname);
				holder.ivHallGrade1 = (ImageView) convertView.findViewById(R.id.iv_hallgrade1);
				holder.ivHallGrade2 = (ImageView) convertView.findViewById(R.id.iv_hallgrade2);
				holder.ivHallGrade3 = (ImageView) convertView.findViewById(R.id.iv_hallgrade3);
				holder.ivHallGrade4 = (ImageView) convertView.findViewById(R.id.iv_hallgrade4);
				holder.ivHallGrade5 = (ImageView) convertView.findViewById(R.id.iv_hallgrade5);
				holder.ivHallGrade6 = (ImageView) convertView.findViewById(R.id.iv_hallgrade6);
				holder.ivHallGrade7 = (ImageView) convertView.findViewById(R.id.iv_hallgrade7);
				holder.ivHallGrade8 = (ImageView) convertView.findViewById(R.id.iv_hallgrade8);
				holder.ivHallGrade9 = (ImageView) convertView.findViewById(R.id.iv_hallgrade9);
				holder.ivHallGrade10 = (ImageView) convertView.findViewById(R.id.iv_hallgrade10);
				holder.tvStyle = (TextView) convertView.findViewById(R.id.tv_style);
				holder.tvDefault = (TextView) convertView.findViewById(R.id.tv_default);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			// the first item is the decoration currently in use
			if(position==0){
				holder.tvStyle.setVisibility(View.VISIBLE);
				holder.tvDefault.setBackgroundResource(R.drawable.boder_corners_5);
				holder.tvDefault.setTextColor(getResources().getColor(R.color.white));
				holder.tvDefault.setText("默认");
				// Clears any apply listener the recycled cell kept from a later item, so tapping
				// the current decoration sends nothing.
				holder.tvDefault.setOnClickListener(null);
			}else {
				holder.tvStyle.setVisibility(View.GONE);
				holder.tvDefault.setBackgroundResource(R.drawable.boder_corners_4);
				holder.tvDefault.setTextColor(getResources().getColor(R.color.black));
				holder.tvDefault.setText("应用");
				// The listener captures this cell's position, so a tap applies the item that was
				// bound to the cell.
				holder.tvDefault.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						doChange(list.get(position).getDecorate_num());
					}
				});
			}
			imageLoader.displayImage(list.get(position).getDecorate_thumb(),holder.ivHall,options);
			holder.tvHallName.setText(list.get(position).getDecorate_name());
			// Tapping the thumbnail opens its URL in an ActivityDialog.
			holder.ivHall.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(list.get(position).getDecorate_thumb());
				}
			});
			// The label comes from the first item's decorate_type for every cell, but it is
			// visible only on item 0. For example type "3" gives "厨房当前样式", a value outside "1" to
			// "7" gives the fallback label, and null throws.
			String type = list.get(0).getDecorate_type();
			switch (type){
				case "1":
					holder.tvStyle.setText("大厅当前样式");
					break;
				case "2":
					holder.tvStyle.setText("卧室当前样式");
					break;
				case "3":
					holder.tvStyle.setText("厨房当前样式");
					break;
				case "4":
					holder.tvStyle.setText("阳台当前样式");
					break;
				case "5":
					holder.tvStyle.setText("浴室当前样式");
					break;
				case "6":
					holder.tvStyle.setText("宠物房当前样式");
					break;
				case "7":
					holder.tvStyle.setText("客房当前样式");
					break;
				default:
					holder.tvStyle.setText("异常当前样式");
					break;
			}
			// Every grade view is hidden first, so a recycled cell keeps none of its last item's
			// stars. The star count "1" to "10" then shows that many grade views; for example "3"
			// shows grades 1 to 3. Other values draw nothing, and null throws.
			for (View star : new View[]{holder.ivHallGrade1,holder.ivHallGrade2,holder.ivHallGrade3,holder.ivHallGrade4,holder.ivHallGrade5,holder.ivHallGrade6,holder.ivHallGrade7,holder.ivHallGrade8,holder.ivHallGrade9,holder.ivHallGrade10}) {
				star.setVisibility(View.GONE);
			}
			switch (list.get(position).getDecorate_star()){
				case "1":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1);
					break;
				case "2":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1,holder.ivHallGrade2);
					break;
				case "3":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1,holder.ivHallGrade2,holder.ivHallGrade3);
					break;
				case "4":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1,holder.ivHallGrade2,holder.ivHallGrade3,holder.ivHallGrade4);
					break;
				case "5":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1,holder.ivHallGrade2,holder.ivHallGrade3,holder.ivHallGrade4,holder.ivHallGrade5);
					break;
				case "6":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1,holder.ivHallGrade2,holder.ivHallGrade3,holder.ivHallGrade4,holder.ivHallGrade5,holder.ivHallGrade6);
					break;
				case "7":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1,holder.ivHallGrade2,holder.ivHallGrade3,holder.ivHallGrade4,holder.ivHallGrade5,holder.ivHallGrade6,holder.ivHallGrade7);
					break;
				case "8":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1,holder.ivHallGrade2,holder.ivHallGrade3,holder.ivHallGrade4,holder.ivHallGrade5,holder.ivHallGrade6,holder.ivHallGrade7,holder.ivHallGrade8);
					break;
				case "9":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1,holder.ivHallGrade2,holder.ivHallGrade3,holder.ivHallGrade4,holder.ivHallGrade5,holder.ivHallGrade6,holder.ivHallGrade7,holder.ivHallGrade8,holder.ivHallGrade9);
					break;
				case "10":
					StartNumCreatUtil.creatStart(holder.ivHallGrade1,holder.ivHallGrade2,holder.ivHallGrade3,holder.ivHallGrade4,holder.ivHallGrade5,holder.ivHallGrade6,holder.ivHallGrade7,holder.ivHallGrade8,holder.ivHallGrade9,holder.ivHallGrade10);
					break;
			}
			return convertView;
		}

		/**
		 * Shows the image at url in a dialog; the negative button dismisses it.
		 */
		private void showDialog(String url) {
			final ActivityDialog alertDialog = new ActivityDialog.Builder(context).setImage(url)
					.setPositiveButton(new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					}).setNegativeButton(new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
			alertDialog.show();
		}

		/**
		 * Caches the views of one grid cell; the ten grade views are the star slots.
		 */
		class Holder{
			ImageView ivHall;
			TextView tvHallName;
			ImageView ivHallGrade1;
			ImageView ivHallGrade2;
			ImageView ivHallGrade3;
			ImageView ivHallGrade4;
			ImageView ivHallGrade5;
			ImageView ivHallGrade6;
			ImageView ivHallGrade7;
			ImageView ivHallGrade8;
			ImageView ivHallGrade9;
			ImageView ivHallGrade10;
			TextView tvStyle;
			TextView tvDefault;
		}
	}
}
