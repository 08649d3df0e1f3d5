/*
 * Shows a list of goods, one row per TenPiecesDayEntity.Lists item, with image, name, remark,
 * price, commission and badges. For each row, setViewContent sets every view from the item and
 * attaches click handlers. The shelf button sends a listing request and writes the returned status
 * back into the item before redrawing, the share button opens a share dialog, and the row itself
 * opens the goods detail screen. Owner-only controls are shown or hidden on each bind from a flag
 * read through CommonUtil.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.TenPiecesDayEntity;
import com.xj.newMvp.GoodsInfoActivity;
import com.xj.newMvp.utils.MyShareDialog;
import com.xj.newMvp.utils.ShelvesReq;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;

import java.util.List;

public class TenPiecesDayAdapter extends ListBaseAdapter<TenPiecesDayEntity.Lists, TenPiecesDayAdapter.TenPiecesDayHolder> {

    /**
     * One image loader instance is shared by all rows to load each goods image.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private Activity activity;

    public TenPiecesDayAdapter(Activity activity, List<TenPiecesDayEntity.Lists> list) {
        // The row layout given here must contain every id the holder binds, or holder creation
        // fails.
        super(activity, R.layout.item_tenpiecesday, list);
        this.activity = activity;
    }

    @Override
    public TenPiecesDayAdapter.TenPiecesDayHolder getViewHolder(View view) {
        return new TenPiecesDayAdapter.TenPiecesDayHolder(view);
    }

    @Override
    public void setViewContent(TenPiecesDayHolder holder, final TenPiecesDayEntity.Lists data, View view, int position) {
        imageLoader.displayImage(data.getOriginal_img(), holder.ivGoodsImg, ImageOptions.petOptions);
        // Each flag is compared with "0" by calling equals on the value, so getIs_new,
        // getStore_count and getIs_my_sale must not return null. Both branches set visibility
        // because a reused row view may still carry the previous item's state.
        if (data.getIs_new().equals("0")) {
            holder.ivRecommend.setVisibility(View.GONE);
        } else {
            holder.ivRecommend.setVisibility(View.VISIBLE);
        }
        if (data.getStore_count().equals("0")) {
            holder.ivIsEmpty.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsEmpty.setVisibility(View.GONE);
        }
        // An unlisted item ("0") gets the 上架 label with bg_textcolor on bg_shareround. Any other
        // value shows 已上架 with main_color on bg_settlementround.
        if (data.getIs_my_sale().equals("0")) {
            holder.tvShelves.setText("上架");
            holder.tvShelves.setTextColor(activity.getResources().getColor(R.color.bg_textcolor));
            holder.tvShelves.setBackground(activity.getResources().getDrawable(R.drawable.bg_shareround));
        } else {
            holder.tvShelves.setText("已上架");
            holder.tvShelves.setTextColor(activity.getResources().getColor(R.color.main_color));
            holder.tvShelves.setBackground(activity.getResources().getDrawable(R.drawable.bg_settlementround));
        }
        // The listener is replaced on every bind so it captures this row's current item rather
        // than the item of a reused row.
        holder.tvShelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShelvesReq.DoShelvesReq(activity, data.getGoods_id(), new ShelvesReq.onSuc() {
                    @Override
                    public void onSaleStatus(String status) {
                        // Writing the status into the item and redrawing the list re-runs the
                        // branch above with the new value. For example, a change from "0" to any
                        // other status flips the label to 已上架.
                        data.setIs_my_sale(status);
                        notifyDataSetChanged();
                    }
                });
            }
        });

        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyShareDialog share = new MyShareDialog();
                // The goods title fills three consecutive parameters and the last four are empty
                // strings. What each position means is decided by MyShareDialog.
                share.showDialog(activity, R.drawable.ico2, data.getOriginal_img(),
                        data.getShare(), data.getGoods_title(), data.getGoods_title(), data.getGoods_title(), data.getShop_price(),
                        data.getMarket_price(), data.getTips(), data.getSave_img(), data.getCommission(),
                        "", "", "", "");

            }
        });

        holder.tvGoodsName.setText(data.getGoods_title());
        // Price gets a ¥ prefix; commission and remark are shown as given.
        holder.tvPrice.setText("¥" + data.getShop_price());
        holder.tvEarnPrice.setText(data.getCommission());
        holder.tvGoodsContent.setText(data.getGoods_remark());

        // The shelf, share, commission and both flag views are shown only when getBoos returns
        // exactly "1". Any other value, null included, hides all five, and "1".equals avoids
        // dereferencing null.
        if ("1".equals(CommonUtil.getBoos(activity))) {
            holder.tvShelves.setVisibility(View.VISIBLE);
            holder.tvShare.setVisibility(View.VISIBLE);
            holder.tvEarnPrice.setVisibility(View.VISIBLE);
            holder.tvTextFlag.setVisibility(View.VISIBLE);
            holder.tvFlag.setVisibility(View.VISIBLE);

        }else {
            holder.tvShelves.setVisibility(View.GONE);
            holder.tvShare.setVisibility(View.GONE);
            holder.tvEarnPrice.setVisibility(View.GONE);
            holder.tvTextFlag.setVisibility(View.GONE);
            holder.tvFlag.setVisibility(View.GONE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // m_Context comes from the base adapter. The detail screen receives the goods id
                // under the key goodsId.
                Intent intent = new Intent(m_Context, GoodsInfoActivity.class);
                intent.putExtra("goodsId", data.getGoods_id());
                m_Context.startActivity(intent);
            }
        });
    }

    @Override
    public void bindView(TenPiecesDayHolder holder, View view) {

    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * TenPiecesDayAdapter$TenPiecesDayHolder_ViewBinding. Each annotated id must exist in the row
     * view passed in.
     */
    class TenPiecesDayHolder {
        @BindView(R.id.iv_recommend)
        ImageView ivRecommend;

        @BindView(R.id.iv_isempty)
        ImageView ivIsEmpty;

        @BindView(R.id.iv_goodsimg)
        ImageView ivGoodsImg;

        @BindView(R.id.tv_goodsname)
        TextView tvGoodsName;

        @BindView(R.id.tv_goodscontent)
        TextView tvGoodsContent;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.tv_earnprice)
        TextView tvEarnPrice;

        @BindView(R.id.tv_shelves)
        TextView tvShelves;

        @BindView(R.id.tv_share)
        TextView tvShare;

        @BindView(R.id.textflag)
        TextView tvTextFlag;
        @BindView(R.id.flag)
        TextView tvFlag;

        TenPiecesDayHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
