/*
 * Binds wish records to rows that show a square category image, a name, a count line and a
 * fixed-text button, sized for a two-column list. The image side is computed once in the
 * constructor and applied on every bind. Button and count-line clicks go to a CallBack with the
 * position and record read from view tags. Whole-row clicks go through the parent's
 * mItemClickListener.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWishV1;

import java.util.List;

/**
 * 未实现的愿望
 * 
 */
public class MyNotShixianWishAdatpter extends ParentRecyclerViewAdapter<MyWishV1, MyNotShixianWishAdatpter.ViewHolder>
	implements View.OnClickListener {

    /**
     * Field initializers run before the constructor body, so the "= 0" on imgwd does not overwrite
     * the value set here. Example: a 1080px-wide window with 10dp equal to 30px gives 540 - 30 =
     * 510px.
     */
    public MyNotShixianWishAdatpter(PullToRefreshRecyclerView mPullToRefreshRecyclerView, List<MyWishV1> dataList) {
	super(mPullToRefreshRecyclerView, dataList, R.layout.item_mynotshixianwish);
	// 两列显示，图片为正方形
	imgwd = PhoneUtils.getWindowsWidth(mContext) / 2 - PhoneUtils.dipToPixels(10.0F);
    }

    private int imgwd = 0;

    @Override
    public void deal(ViewHolder viewHolder, final MyWishV1 bean, int position) {
	viewHolder.button.setText("请人实现");
	// Replaces img's layout params with a fresh RelativeLayout.LayoutParams of imgwd by imgwd,
	// which drops any rules the layout XML gave that view.
	viewHolder.img.setLayoutParams(new RelativeLayout.LayoutParams(imgwd, imgwd));
	// Uses the parent's options rather than options_cir, so these images are not drawn with
	// rounded corners.
	imagerloader.displayImage(bean.getCategory_img(), viewHolder.img, options);
	viewHolder.name.setText(bean.getCategory_name());
	// For example, had_num 3 puts 3 between the fixed text pieces.
	viewHolder.info.setText("已请" + bean.getHad_num() + "人帮忙实现");
	
	// R.id.one holds the position and R.id.two holds the record on both the button and info;
	// onClick reads the same keys.
	viewHolder.button.setTag(R.id.one, position); // position
	viewHolder.button.setTag(R.id.two, bean); // 请人实现参数
	viewHolder.button.setOnClickListener(this);

	viewHolder.info.setTag(R.id.one, position); // position
	viewHolder.info.setTag(R.id.two, bean); // 详情参数
	viewHolder.info.setOnClickListener(this);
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
	private ImageView img;
	private TextView name;
	private TextView info;
	private TextView button;

	public ViewHolder(View itemView) {
	    super(itemView);
	    img = (ImageView) itemView.findViewById(R.id.img);
	    name = (TextView) itemView.findViewById(R.id.name);
	    info = (TextView) itemView.findViewById(R.id.info);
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
	 * 回调请人实现
	 * 
	 * @param v
	 * @param p
	 * @param bean
	 *            带有数据
	 */
	public void btClick(View v, int p, MyWishV1 bean);
	/**
	 * 回调详情
	 * 
	 * @param v
	 * @param p
	 * @param bean
	 *            带有数据
	 */
	public void infoClick(View v, int p, MyWishV1 bean);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
	this.callBack = callBack;
    }

    /**
     * button goes to btClick and info goes to infoClick. Both read the tags set in deal and are
     * skipped when no callback is set.
     */
    @Override
    public void onClick(View v) {
	switch (v.getId()) {
	case R.id.button: // 请人实现
	    int p = (int) v.getTag(R.id.one);
	    MyWishV1 bean = (MyWishV1) v.getTag(R.id.two);
	    if (callBack != null) {
		callBack.btClick(v, p, bean);
	    }
	    break;
	case R.id.info: // 详情
	    int p2 = (int) v.getTag(R.id.one);
	    MyWishV1 bean2 = (MyWishV1) v.getTag(R.id.two);
	    if (callBack != null) {
		callBack.infoClick(v, p2, bean2);
	    }
	    break;
	}
    }

}
