/*
 * Binds news-style items into rows of a pull-to-refresh RecyclerView and picks one of three image
 * layouts per item from getNews_plat(): one large image (3), a one-column grid (7), or a single
 * thumbnail or three-column grid (any other value). deal fills a holder, stores the row position
 * in view tags, and registers this adapter as the click handler. onClick and onItemClick read
 * those tags back. They pass close-button taps to the CallBack and grid taps to
 * mItemClickListener. setHaveMore controls whether the last row shows its footer text.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.view.DCGridView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.adapter.LajiacImageAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Haowai;

import java.util.List;

public class HaowaiTjAdatpter_recyv extends
		ParentRecyclerViewAdapter<Haowai, HaowaiTjAdatpter_recyv.ViewHolder> implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	/**
	 * Set to the logged-in user's uid in the constructor, and left empty when no user is logged
	 * in.
	 */
	private String myuid = "";
	private CallBack callBack;
	int wd = 0, ht = 0;

	public HaowaiTjAdatpter_recyv(PullToRefreshRecyclerView jugg_listview,List list) {
		super(jugg_listview,list,R.layout.item_haowaitj);
		
		if (AppUserHelp.getInstance().isLogin())
			myuid = AppUserHelp.getAppManager().getUserInfo().getUid();

		// Default display size for a big image whose real size is not yet known. For example, with
		// a 1080 px window and density 3, wd = 1080 − 60 = 1020 and ht = 2 × 1080 / 3 = 720.
		wd = PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(20);
		ht = 2*(PhoneUtils.getWindowsWidth(mContext))/3;
	}

	/**
	 * When false, the last row shows moreTv. The caller must call setHaveMore(false) once paging
	 * is done and then refresh the rows.
	 */
	private boolean haveMore=true;

	public boolean isHaveMore() {
		return haveMore;
	}

	public void setHaveMore(boolean haveMore) {
		this.haveMore = haveMore;
	}

	@Override
	public void deal(ViewHolder holder,final Haowai data,int position) {

		// Only the last row can show the footer, and only when haveMore is false. Every other row
		// hides it explicitly because holders are reused.
		if (position==dataList.size()-1){
			if (haveMore){
				holder.moreTv.setVisibility(View.GONE);
			}else{
				holder.moreTv.setVisibility(View.VISIBLE);
			}
		}else{
			holder.moreTv.setVisibility(View.GONE);
		}

		// Every row uses the same listener, so the position tag is what tells onClick which row's
		// close button was pressed.
		holder.closeImg.setOnClickListener(this);
		holder.closeImg.setTag(R.id.one, position);

		holder.content.setText(TextUtils.fromHtml(data.getNews_title()));
		holder.content1.setText(TextUtils.fromHtml(data.getNews_title()));

		holder.info1.setText(data.getNews_source());
		holder.info2.setText(data.getNews_comment_num() + "评论");
		holder.info3.setText(data.getNews_formattime());

		// Resets all optional image views to GONE before the switch, so a reused holder does not
		// keep views left visible by an item with a different layout.
		holder.gridview.setVisibility(View.GONE);
		holder.content.setVisibility(View.GONE);
		holder.one_layout.setVisibility(View.GONE);
		holder.bigImg.setVisibility(View.GONE);

		List<String> list = data.getNews_thumb();

		int type = data.getNews_plat();
		switch (type) {
		case 3:// 只有一张大图
			if (list != null && list.size() != 0) {
				holder.gridview.setVisibility(View.GONE);
				holder.one_layout.setVisibility(View.GONE);
				holder.content.setVisibility(View.VISIBLE);

				holder.bigImg.setVisibility(View.VISIBLE);

				// A zero width or height means this item's image size has not been measured yet.
				// The listener measures it once and writes it back into the item, so later binds
				// use the else branch.
				if (data.getImght()==0||data.getImgwd()==0){
					
					imagerloader.displayImage(list.get(0), holder.bigImg,options,new SimpleImageLoadingListener(){
						@Override
						public void onLoadingStarted(String imageUri, View view) {
							// Gives the view the default wd × ht size while loading, so the row
							// has a height before the real size is known.
							view.setLayoutParams(new LinearLayout.LayoutParams(wd, ht));
							super.onLoadingStarted(imageUri, view);
						}
						
						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							super.onLoadingFailed(imageUri, view, failReason);
						}
						
						@Override
						public void onLoadingComplete(String imageUri, View view,
								Bitmap loadedImage) {
							data.setImgwd(wd);
							//算出高度
							data.setImght(wd*loadedImage.getHeight()/loadedImage.getWidth());
							view.setLayoutParams(new LinearLayout.LayoutParams(data.getImgwd(), data.getImght()));
							super.onLoadingComplete(imageUri, view, loadedImage);
						}
						
						@Override
						public void onLoadingCancelled(String imageUri, View view) {
							super.onLoadingCancelled(imageUri, view);
						}
					});
				}else{
					// Reuses the size stored by an earlier load, so the row takes its final height
					// before the image arrives.
					holder.bigImg.setLayoutParams(new LinearLayout.LayoutParams(data.getImgwd(), data.getImght()));
					imagerloader.displayImage(list.get(0), holder.bigImg, options);
				}
				
			} else {
				holder.bigImg.setVisibility(View.GONE);
				// Clears any bitmap left from a previous item in this reused holder.
				holder.bigImg.setImageBitmap(null);
			}
			break;
		case 7:// 动态图片（可能多张，可能单张）
			holder.one_layout.setVisibility(View.GONE);
			if (list != null && list.size() != 0) {
				holder.gridview.setVisibility(View.VISIBLE);
				holder.content.setVisibility(View.VISIBLE);

				holder.gridview.setVisibility(View.VISIBLE);
				holder.gridview.setNumColumns(1);
				holder.gridview.setTag(R.id.one, list);
				// Shows the images in a one-column grid, with the first boolean set to true. The
				// default case passes false instead.
				LajiacImageAdapter adapter = new LajiacImageAdapter(holder.gridview, list, true,false);
				holder.gridview.setAdapter(adapter);
			} else {
				holder.gridview.setVisibility(View.GONE);
			}
			break;
		default:// 多张小图
			if (list != null && list.size() != 0) {
				// With one or two images, only the first is shown, in one_layout, and the content
				// title is hidden. Three or more use the three-column grid.
				if (list.size() < 3) {//一张图
					holder.gridview.setVisibility(View.GONE);
					holder.one_layout.setVisibility(View.VISIBLE);
					holder.content.setVisibility(View.GONE);
					imagerloader.displayImage(list.get(0), holder.oneImg, options);
				} else {
					holder.content.setVisibility(View.VISIBLE);
					holder.gridview.setVisibility(View.VISIBLE);
					holder.gridview.setNumColumns(3);
					holder.gridview.setTag(R.id.one, list);
					LajiacImageAdapter adapter = new LajiacImageAdapter(holder.gridview, list, false,false);
					holder.gridview.setAdapter(adapter);
				}
			} else {
				holder.gridview.setVisibility(View.GONE);
				holder.one_layout.setVisibility(View.GONE);
				holder.content.setVisibility(View.VISIBLE);
			}
			break;
		}
		holder.gridview.setOnItemClickListener(this);
		// Runs after the list tags at 142 and 160 and replaces them, so R.id.one always ends up
		// holding the Integer row position that the cast in onItemClick needs.
		holder.gridview.setTag(R.id.one, position);
		holder.gridview.setTag(R.id.two, data);
	}

	/**
	 * Makes a tap anywhere on the row report that row's adapter position to mItemClickListener.
	 */
	class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		private ImageView oneImg;
		
		private ImageView bigImg;
		private View one_layout;
		private ImageView closeImg;// 关闭
		private TextView info1;// 来源
		private TextView info2;// 评论数
		private TextView info3;// 时间
		private TextView content;// 内容
		private TextView content1;
		private DCGridView gridview;
		
		private TextView moreTv;
		
		public ViewHolder(View itemView){
			super(itemView);
			oneImg = (ImageView) itemView.findViewById(R.id.oneImg);
			bigImg = (ImageView) itemView.findViewById(R.id.bigImg);
			one_layout = itemView.findViewById(R.id.one_layout);
			closeImg = (ImageView) itemView.findViewById(R.id.closeImg);
			info1 = (TextView) itemView.findViewById(R.id.info1);
			gridview = (DCGridView) itemView.findViewById(R.id.gridview);
			info2 = (TextView) itemView.findViewById(R.id.info2);
			info3 = (TextView) itemView.findViewById(R.id.info3);
			content = (TextView) itemView.findViewById(R.id.content);
			content1 = (TextView) itemView.findViewById(R.id.content1);
			moreTv = (TextView) itemView.findViewById(R.id.moreTv);
			
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (mItemClickListener != null) mItemClickListener.onItemClick(v, getAdapterPosition());
		}
	}

	@Override
	public void onClick(View view) {
		// Reads the row position stored by deal. Only closeImg registers this listener in this
		// file, and its switch handles only that id.
		int position = (Integer) view.getTag(R.id.one);
		switch (view.getId()) {
		case R.id.closeImg:// 关闭
			if (null != callBack)
				callBack.clickPb(view, position);
			break;
		}
	}

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Implemented by the screen to respond to a close-button tap. It receives the tapped view and
	 * the row position.
	 */
	public interface CallBack {
		void clickPb(View view, int position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Uses the row position from the grid's tag, not the tapped cell's position, so a tap on
		// any image reports the whole item.
		int pos = (Integer) parent.getTag(R.id.one);// item
		if (null!=mItemClickListener)
			mItemClickListener.onItemClick(parent, pos);
	}

	@Override
	protected HaowaiTjAdatpter_recyv.ViewHolder getViewHolder(View v) {
		return new ViewHolder(v);
	}

}
