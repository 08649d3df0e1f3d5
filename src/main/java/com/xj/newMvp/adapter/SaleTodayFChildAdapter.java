/*
 * Fills goods rows from RecommendTodayEntity.Lists items: image, name, stock, price, commission, a
 * new badge, a sold-out mark and a shelve button. The shelve button sends a request through
 * ShelvesReq. Its callback stores the returned value as the item's sale flag and redraws the list,
 * so the button label follows that value. Shelve and share buttons, commission and flag labels
 * appear only when CommonUtil.getBoos returns "1". Tapping the row view opens GoodsInfoActivity
 * for the goods id. m_Context is inherited from ListBaseAdapter and is cast to Activity for the
 * request and the dialog.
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
import com.xj.newMvp.Entity.RecommendTodayEntity;
import com.xj.newMvp.GoodsInfoActivity;
import com.xj.newMvp.utils.MyShareDialog;
import com.xj.newMvp.utils.ShelvesReq;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;

import java.util.List;

public class SaleTodayFChildAdapter extends ListBaseAdapter<RecommendTodayEntity.Lists, SaleTodayFChildAdapter.SaleTodayFChildHolder> {
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    public SaleTodayFChildAdapter(Activity activity, List<RecommendTodayEntity.Lists> list) {
        super(activity, R.layout.item_saletodaychild, list);
    }

    @Override
    public SaleTodayFChildHolder getViewHolder(View contentView) {
        return new SaleTodayFChildHolder(contentView);
    }

    @Override
    public void setViewContent(SaleTodayFChildHolder holder, final RecommendTodayEntity.Lists data, View headerView, final int position) {
        imageLoader.displayImage(data.getOriginal_img(), holder.ivGoodsImg, ImageOptions.petOptions);
        // The is_new, store_count and is_my_sale getters must return non-null values, since equals
        // is called on them. "0" hides the new badge; any other value shows it.
        if (data.getIs_new().equals("0")) {
            holder.ivIsNew.setVisibility(View.GONE);
        } else {
            holder.ivIsNew.setVisibility(View.VISIBLE);
        }
        // Only an exact "0" shows the sold-out mark; a stock of "5" hides it.
        if (data.getStore_count().equals("0")) {
            holder.ivIsEmpty.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsEmpty.setVisibility(View.GONE);
        }
        // "0" shows 上架 in the plain colors; any other value shows 已上架 in the main color.
        if (data.getIs_my_sale().equals("0")) {
            //没上架
            holder.tvShelves.setText("上架");
            holder.tvShelves.setTextColor(m_Context.getResources().getColor(R.color.bg_textcolor));
            holder.tvShelves.setBackground(m_Context.getResources().getDrawable(R.drawable.bg_shareround));
        } else {
            //上架了
            holder.tvShelves.setText("已上架");
            holder.tvShelves.setTextColor(m_Context.getResources().getColor(R.color.main_color));
            holder.tvShelves.setBackground(m_Context.getResources().getDrawable(R.drawable.bg_settlementround));
        }
        // The listener is replaced on each bind, so a recycled row acts on its current item.
        holder.tvShelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShelvesReq.DoShelvesReq((Activity) m_Context, data.getGoods_id(), new ShelvesReq.onSuc() {
                    @Override
                    public void l(String data1) {
                        //上架，或者取消上架
                        data.setIs_my_sale(data1);
                        // Setting the flag alone does not redraw anything. notifyDataSetChanged
                        // rebinds the rows, so the branch above relabels the button.
                        notifyDataSetChanged();
                    }
                });
            }
        });
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MyShareDialog();
                // Opens the share dialog with this item's fields. The goods title fills three
                // slots, and the last four arguments are empty strings.
                MyShareDialog.showDialog((Activity) m_Context, R.drawable.ico2, data.getOriginal_img(), data.getShare(), data.getGoods_title(), data.getGoods_title(), data.getGoods_title(), data.getShop_price(), data.getMarket_price(), data.getTips(), data.getSave_img(), data.getCommission(), "", "", "", "");
            }
        });
        // Stock is wrapped in text, so "12" becomes "库存剩12件".
        holder.tvSurplus.setText("库存剩" + data.getStore_count() + "件");
        holder.tvGoodsName.setText(data.getGoods_title());
        // "9.90" becomes "¥9.90".
        holder.tvPrice.setText("¥" + data.getShop_price());
        holder.tvEarnPrice.setText(data.getCommission());
        // Calling equals on the literal keeps a null result from throwing. Null or any value other
        // than "1" hides the boss-only views.
        if ("1".equals(CommonUtil.getBoos(m_Context))) {
            //0普通用户 1 老板
            holder.tvShelves.setVisibility(View.VISIBLE);
            holder.tvShare.setVisibility(View.VISIBLE);
            holder.tvEarnPrice.setVisibility(View.VISIBLE);
            holder.tvFlag.setVisibility(View.VISIBLE);
            holder.tvTextFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvShelves.setVisibility(View.GONE);
            holder.tvShare.setVisibility(View.GONE);
            holder.tvEarnPrice.setVisibility(View.GONE);
            holder.tvFlag.setVisibility(View.GONE);
            holder.tvTextFlag.setVisibility(View.GONE);
        }
        // Set on each bind so the row opens the detail screen for its current goods id, passed as
        // "goodsId".
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(m_Context, GoodsInfoActivity.class);
                intent.putExtra("goodsId", data.getGoods_id());
                m_Context.startActivity(intent);
            }
        });
    }

    @Override
    public void bindView(SaleTodayFChildHolder holder, View v) {
    }

    class SaleTodayFChildHolder {
        @BindView(R.id.iv_goodsimg)
        ImageView ivGoodsImg;
        @BindView(R.id.iv_isnew)
        ImageView ivIsNew;
        @BindView(R.id.iv_isempty)
        ImageView ivIsEmpty;
        @BindView(R.id.tv_goodsname)
        TextView tvGoodsName;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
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

        /**
         * Fills the fields through this holder's view binding. No Unbinder is kept.
         */
        SaleTodayFChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
