/*
 * Lays out product cards two per row, each with a square picture, a title and the final price.
 * Each card also shows either the struck-out original price plus a discount badge, or a coupon
 * description. The constructor fixes the card width once; deal applies it to each card and picks
 * which price views show from the coupon price. Row taps reach the parent's mItemClickListener
 * with the adapter position.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.BabyProductItem;

import java.util.List;

public class BabyProductAdapter extends ParentRecyclerViewAdapter<BabyProductItem, BabyProductAdapter.ViewHolder>
        implements View.OnClickListener {

    private int wd = 0;

    public BabyProductAdapter(PullToRefreshRecyclerView recyclerView, List<BabyProductItem> data) {
        super(recyclerView, data, R.layout.item_baby_product);
        wd = PhoneUtils.getWindowsWidth(mContext);
        // Half the window width less 15dp. A 1080px screen at density 3 gives 540 - 45 = 495px per
        // card.
        wd = wd / 2 - PhoneUtils.dipToPixels(15);
    }

    @Override
    public void deal(ViewHolder holder, BabyProductItem bean, int p) {
        holder.layout.setLayoutParams(new LinearLayout.LayoutParams(wd, LinearLayout.LayoutParams.WRAP_CONTENT));
        holder.img.setLayoutParams(new LinearLayout.LayoutParams(wd, wd));
        holder.nameTv.setText(TextUtils.fromHtml(bean.getTitle()));
        holder.priceTv.setText("¥" + bean.getZk_final_price());
        double zk = 0;// 折扣
        // The final price as a share of the original in tenths, the 折 convention. A final price of
        // 45 against an original of 90 gives 450 / 90 = 5, shown as 5 followed by 折.
        zk = (bean.getZk_final_price() * 10.0) / bean.getReserve_price();
        // A coupon price of exactly 0.0 means no coupon applies, so the struck-out original price
        // and the discount are shown instead.
        if (bean.getAfter_coupon_price() == 0.0) {
            holder.priceTv2.setVisibility(View.VISIBLE);
            holder.priceTv2.setText(TextUtils.setLineText("¥" + bean.getReserve_price()));
            holder.priceTv3.setVisibility(View.GONE);
            // A ratio of 10 means no reduction, so the badge is hidden but keeps its space.
            if (zk == 10) {
                holder.infTv.setVisibility(View.INVISIBLE);
            } else {
                holder.infTv.setVisibility(View.VISIBLE);
                holder.infTv.setText(TextUtils.getDecimalOne(zk) + "折");
            }
        } else {
            holder.priceTv2.setVisibility(View.GONE);
            holder.priceTv3.setVisibility(View.VISIBLE);
            holder.priceTv3.setText(bean.getAfter_coupon_desc());
            // With a coupon, the discount badge stays hidden.
            holder.infTv.setVisibility(View.INVISIBLE);
        }
        // Uses the inherited options, since this adapter builds no rounded variant of its own.
        imagerloader.displayImage(bean.getPict_url(), holder.img, options);
    }


    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameTv, priceTv, priceTv2, priceTv3, infTv;
        private ImageView img;
        private View layout;

        /**
         * Finds every row view once per holder, so deal only writes values into them.
         */
        public ViewHolder(View view) {
            super(view);
            nameTv = (TextView) view.findViewById(R.id.nameTv);
            priceTv = (TextView) view.findViewById(R.id.priceTv);
            priceTv2 = (TextView) view.findViewById(R.id.priceTv2);
            priceTv3 = (TextView) view.findViewById(R.id.priceTv3);
            infTv = (TextView) view.findViewById(R.id.infTv);
            img = (ImageView) view.findViewById(R.id.img);
            layout = view.findViewById(R.id.layout);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is RecyclerView.NO_POSITION (-1) if the holder has been unbound, so the
            // listener can receive -1.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    @Override
    public void onClick(View v) {

    }


}
