/*
 * Shows Seeds entries as a grid of square category images with their names; the square's side is
 * computed once in the constructor from the window width. A row tap goes to the base item-click
 * listener with the adapter position. The adapter's own onClick routes taps on views with ids head
 * and button to the matching CallBack method. It takes the position from the tapped view's tag one
 * and a MyInviterRecord from its tag two.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.MyInviterRecord;
import com.xj.model.Seeds;

import java.util.List;

//种子
public class ZhongzhiAdatpter extends ParentRecyclerViewAdapter<Seeds, ZhongzhiAdatpter.ViewHolder> implements View.OnClickListener {
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    public interface CallBack {
        public void headClick(View v, int position, MyInviterRecord seeds);

        void btClick(View v, int position, MyInviterRecord seeds);
    }

    /**
     * Image side in pixels: a third of the window width minus 20 dp. For example, a 1080 px window
     * where 20 dp equals 60 px gives 360 − 60 = 300.
     */
    int wd;

    private CallBack callBack;

    public ZhongzhiAdatpter(PullToRefreshRecyclerView recyclerView, List mDate) {
        super(recyclerView, mDate, R.layout.item_zhongzhi);
        wd = PhoneUtils.getWindowsWidth(mContext) / 3 - PhoneUtils.dipToPixels(20);
    }

    @Override
    public void deal(ViewHolder holder, Seeds itemData, int itemPosition) {
        // Setting width and height to wd keeps every image square, including on recycled rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wd, wd);
        holder.img.setLayoutParams(params);
        imagerloader.displayImage(itemData.getCategory_img(), holder.img, options);
        holder.name.setText(itemData.getCategory_name());
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Tag one must hold an Integer: casting a missing tag to int throws NullPointerException on
     * unboxing. Tag two must be a MyInviterRecord or null. Without a CallBack, the tap is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head) {
            int one = (int) v.getTag(R.id.one);
            MyInviterRecord two = (MyInviterRecord) v.getTag(R.id.two);
            if (callBack != null)
                callBack.headClick(v, one, two);
        } else if (v.getId() == R.id.button) {
            int one = (int) v.getTag(R.id.one);
            MyInviterRecord two = (MyInviterRecord) v.getTag(R.id.two);
            if (callBack != null)
                callBack.btClick(v, one, two);
        }
    }


}
