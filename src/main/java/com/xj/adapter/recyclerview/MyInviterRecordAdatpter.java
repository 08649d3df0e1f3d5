/*
 * Binds invitation records to rows showing a round avatar, name, content and a date. The date is
 * shown only when it differs from the previous row's date. The row button either shows a finished,
 * inert state or an active one that reports clicks, depending on the record's had_finsh flag.
 * Avatar and button clicks go to a CallBack with the position and record taken from view tags.
 * Whole-row clicks go through the parent's mItemClickListener.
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
import com.xj.model.MyInviterRecord;

import java.util.List;

/**
 * 我邀请的记录
 * 
 */
public class MyInviterRecordAdatpter extends
	ParentRecyclerViewAdapter<MyInviterRecord, MyInviterRecordAdatpter.ViewHolder> implements View.OnClickListener {

    /**
     * Avatars are drawn with 25dp rounded corners, decoded as RGB_565 and not cached on disk.
     * Placeholder drawables cover the loading, failed and empty-URI cases.
     */
    public MyInviterRecordAdatpter(PullToRefreshRecyclerView mPullToRefreshRecyclerView, List<MyInviterRecord> dataList) {
	super(mPullToRefreshRecyclerView, dataList, R.layout.item_myinviterrecord_v1);
	options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
		.showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
		.imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25f)))
		.bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ViewHolder viewHolder, final MyInviterRecord bean, int position) {
	imagerloader.displayImage(bean.getImage_url(), viewHolder.head, options_cir);
	viewHolder.name.setText(bean.getUser_name());
	viewHolder.info.setText(bean.getContent());
	// 日期与上一条相同时隐藏
	if (position != 0 && bean.getDate().equals(dataList.get(position - 1).getDate())) {
		// Example: dates "A", "A", "B" at positions 0 to 2 show at 0, hide at 1 and show at 2.
		// Position 0 always shows because it has no previous row to compare with.
		viewHolder.time.setVisibility(View.GONE);
	} else {
		viewHolder.time.setVisibility(View.VISIBLE);
		viewHolder.time.setText(bean.getDate());
	}

	// Here R.id.one holds the position and R.id.two holds the record, and onClick reads them with
	// the same keys.
	viewHolder.button.setTag(R.id.one, position); // 我没有用，但回调需要
	viewHolder.button.setTag(R.id.two, bean);	    // 再次邀请参数
	viewHolder.head.setTag(R.id.one, position); // 我没有用，但回调需要
	viewHolder.head.setTag(R.id.two, bean); // 头像参数
	viewHolder.head.setOnClickListener(this);

	// When had_finsh is 1, the button gets the finished text, a gray background and no listener.
	// Any other value restores the text, green background and listener. Both branches set every
	// property so that a reused holder shows the right state.
	if(bean.getHad_finsh()==1){
	viewHolder.button.setText("已完成");
	viewHolder.button.setBackgroundResource(R.drawable.btn_gray_edge_selector);
	viewHolder.button.setOnClickListener(null);
	viewHolder.button.setClickable(false);
	}else{
	viewHolder.button.setClickable(true);
	viewHolder.button.setText("再次邀请");	    
	viewHolder.button.setBackgroundResource(R.drawable.btn_green_edge_selector);
	viewHolder.button.setOnClickListener(this);
	}
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
	return new ViewHolder(view);
    }

    /**
     * Caches the row's child views and reports whole-row clicks with the holder's current adapter
     * position.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	private ImageView head;
	private TextView name;
	private TextView info;
	private TextView time;
	private TextView button;

	public ViewHolder(View itemView) {
	    super(itemView);
	    head = (ImageView) itemView.findViewById(R.id.head);
	    name = (TextView) itemView.findViewById(R.id.name);
	    info = (TextView) itemView.findViewById(R.id.info);
	    time = (TextView) itemView.findViewById(R.id.time);
	    button = (TextView) itemView.findViewById(R.id.button);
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
	 * 回调再次邀请
	 * 
	 * @param v
	 * @param p
	 * @param bean
	 *            带有数据
	 */
	public void btClick(View v, int p, MyInviterRecord bean);

	/**
	 * 回调头像或昵称等
	 * 
	 * @param v
	 * @param p
	 * @param bean
	 *            带有数据
	 */
	public void headClick(View v, int p, MyInviterRecord bean);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
	this.callBack = callBack;
    }

    /**
     * Dispatches by view id, reading the position and record from the tags set in deal. Ids other
     * than button and head fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.button: // 再次邀请
	    int p = (int) v.getTag(R.id.one);
	    MyInviterRecord bean = (MyInviterRecord) v.getTag(R.id.two);
	    if (callBack != null) {
		callBack.btClick(v, p, bean);
	    }
	    break;
	case R.id.head: // 头像
	    int p2 = (int) v.getTag(R.id.one);
	    MyInviterRecord bean2 = (MyInviterRecord) v.getTag(R.id.two);
	    if (callBack != null) {
		callBack.headClick(v, p2, bean2);
	    }
	    break;
	}
    }

}
