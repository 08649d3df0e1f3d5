/*
 * Binds message items to rows with a round avatar, a name, the message content and a marker view
 * whose visibility follows the item's monv flag. Avatar clicks are sent to a CallBack with the
 * position and item stored as view tags in deal. Whole-row clicks go through the parent's
 * mItemClickListener.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Tab2MsgItem;

import java.util.List;

/**
 * 家务事
 * 
 */
public class MyJiawushiAdatpter extends ParentRecyclerViewAdapter<Tab2MsgItem, MyJiawushiAdatpter.ViewHolder>
	implements View.OnClickListener {

    /**
     * Uses the same avatar options as the invitation list: 25dp rounded corners, RGB_565, no disk
     * cache, and placeholders for loading, failure and an empty URI.
     */
    public MyJiawushiAdatpter(PullToRefreshRecyclerView mPullToRefreshRecyclerView, List<Tab2MsgItem> dataList) {
	super(mPullToRefreshRecyclerView, dataList, R.layout.item_myjiawushi);
	options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
		.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25f)))
		.bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ViewHolder viewHolder, final Tab2MsgItem bean, int position) {
	// The marker shows only when monv equals 1. INVISIBLE, unlike GONE, keeps the marker's space
	// in the layout, so the row's layout does not shift.
	if (bean.getMonv() == 1)
	    viewHolder.monv.setVisibility(View.VISIBLE);
	else
	    viewHolder.monv.setVisibility(View.INVISIBLE); // 列表复用，需要重置
	imagerloader.displayImage(bean.getImage_url(), viewHolder.head, options_cir);
	viewHolder.name.setText(bean.getUser_name());
	viewHolder.info.setText(bean.getMes_content());

	// R.id.one holds the position and R.id.two holds the item; onClick reads them back with these
	// keys.
	viewHolder.head.setTag(R.id.one, position); // 我没有用，但回调需要
	viewHolder.head.setTag(R.id.two, bean); // 头像参数
	viewHolder.head.setOnClickListener(this);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
	return new ViewHolder(view);
    }

    /**
     * Caches the row's child views and reports whole-row clicks through mItemClickListener with
     * the current adapter position.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	private ImageView head;
	private View monv;
	private TextView name;
	private TextView info;

	public ViewHolder(View itemView) {
	    super(itemView);
	    head = (ImageView) itemView.findViewById(R.id.head);
	    monv = itemView.findViewById(R.id.monv);
	    name = (TextView) itemView.findViewById(R.id.name);
	    info = (TextView) itemView.findViewById(R.id.info);
	    itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
	    if (mItemClickListener != null)
		mItemClickListener.onItemClick(v, getAdapterPosition());
	}
    }

    // 编写接口 >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    public interface CallBack {

	/**
	 * 回调头像或昵称等
	 * 
	 * @param v
	 * @param p
	 * @param bean
	 *            带有数据
	 */
	public void headClick(View v, int p, Tab2MsgItem bean);
    }

    /**
     * Null until setCallBack is called; onClick checks for null before calling it.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
	this.callBack = callBack;
    }

    /**
     * Only the avatar view is registered with this listener, so the switch handles R.id.head alone
     * and ignores other ids.
     */
    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.head: // 头像
	    int p2 = (int) v.getTag(R.id.one);
	    Tab2MsgItem bean2 = (Tab2MsgItem) v.getTag(R.id.two);
	    if (callBack != null) {
		callBack.headClick(v, p2, bean2);
	    }
	    break;
	}
    }

}
