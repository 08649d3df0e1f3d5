/*
 * Ranks users by a hot value, showing each user's name, avatar, hot value and a follow button.
 * Rows at positions 0 to 2 show a top image instead of a rank number, and later rows show
 * position+1 as text. Tapping the follow button on a row that is not yet followed changes the text
 * to followed, removes the click listener and passes the button, item and position to
 * BtnClickListener.guanzhu. Rows that are already followed get no listener.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GetHotEntity;
import com.xj.utils.ImageOptions;

import java.util.List;

public class DyjPhbAdapter extends ParentRecyclerViewAdapter<GetHotEntity.Lists, DyjPhbAdapter.ViewHolder> implements View.OnClickListener {

    private BtnClickListener btnClickListener;

    public DyjPhbAdapter(PullToRefreshRecyclerView mRecyclerView, List<GetHotEntity.Lists> datas) {
        super(mRecyclerView, datas, R.layout.item_dyjphb_v3);

    }

    @Override
    public void deal(ViewHolder holder, GetHotEntity.Lists item, int position) {
        // getIsguanzhu()==1 shows "已关注" (followed) and disarms the button. Any other value shows
        // "关注" (follow) and arms it. The listener must be cleared explicitly because a recycled
        // holder may still carry one from an earlier unfollowed row.
        if (item.getIsguanzhu() == 1) {
            holder.submit.setText("已关注");
            holder.submit.setOnClickListener(null);

        } else {
            holder.submit.setText("关注");
            holder.submit.setOnClickListener(this);
            holder.submit.setTag(R.id.one, position);
            holder.submit.setTag(R.id.two, item);
            // The button stores itself as tag three so onClick can hand a typed TextView to the
            // callback; it is the same object as v.
            holder.submit.setTag(R.id.three, holder.submit);
        }
        // Positions 0, 1 and 2 get the top image and hide the number. For example, position 3
        // hides the image and shows "4".
        switch (position) {
            case 0: {
                holder.topimg.setVisibility(View.VISIBLE);
                holder.topTv.setVisibility(View.GONE);
            }
            break;
            case 1: {
                holder.topimg.setVisibility(View.VISIBLE);
                holder.topTv.setVisibility(View.GONE);
            }
            break;
            case 2: {
                holder.topimg.setVisibility(View.VISIBLE);
                holder.topTv.setVisibility(View.GONE);
            }
            break;
            default:
            {
                holder.topimg.setVisibility(View.GONE);
                holder.topTv.setVisibility(View.VISIBLE);
                holder.topTv.setText((position+1)+"");

            }
            break;
            }
        holder.title.setText(item.getUsername());
        imagerloader.displayImage(item.getHeader(), holder.head, ImageOptions.options_heaadrounds);
        holder.info.setText(item.getHots());


    }

    @Override
    protected ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            case R.id.submit: {
                int position = ((Integer) v.getTag(R.id.one)).intValue();
                GetHotEntity.Lists item = (GetHotEntity.Lists) v.getTag(R.id.two);
                TextView bt=(TextView)v.getTag(R.id.three);
                // Checks the follow flag again at tap time, and does nothing if no listener is
                // set. Only the button's own view state changes here. The item's flag is left as
                // it is, and the next deal redraws the row from that flag.
                if (btnClickListener != null && item.getIsguanzhu()!=1) {
                    bt.setText("已关注");
                    bt.setOnClickListener(null);
                    btnClickListener.guanzhu(bt,item, position);
                }
            }
            break;
        }

    }

    public interface BtnClickListener {
        void guanzhu(View v,GetHotEntity.Lists item, int p);

    }

    /**
     * Looks up the row's views once per inflated layout. A row tap reports getAdapterPosition at
     * the moment of the tap to the inherited item click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView info;
        ImageView head;
        TextView submit;
        TextView topTv;
        ImageView topimg;
        private View monv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.monv=itemView.findViewById(R.id.monv);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.topTv= (TextView) itemView.findViewById(R.id.topTv);
            this.info = (TextView) itemView.findViewById(R.id.info);

            this.head = (ImageView) itemView.findViewById(R.id.head);
            this.submit = (TextView) itemView.findViewById(R.id.submit);
            this.topimg= (ImageView) itemView.findViewById(R.id.topimg);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }
}
