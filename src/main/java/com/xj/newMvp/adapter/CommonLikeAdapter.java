/*
 * Lays out goods two per row on top of ListBaseAdapter. getCount reports half the goods rounded
 * up, and setViewContent maps row position p to goods 2p and 2p+1, filling the left and right
 * cells from getData directly rather than from the item argument. Each cell shows an image, name,
 * store count, shop price, an optional struck-through market price and the on-sell figure, and a
 * tap opens a goods detail screen. isGroup, fixed at construction, picks which detail activity is
 * launched.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.GoodsInfoActivity;
import com.xj.newMvp.GoodsInfoFGActivity;
import com.xj.utils.ImageOptions;

import java.util.List;

public class CommonLikeAdapter extends ListBaseAdapter<WantBuyGoodsEntity.Goods, CommonLikeAdapter.OrderHolder> {
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private Activity activity;
    /**
     * Only the exact string "0" selects GoodsInfoActivity on tap; any other non-null value selects
     * GoodsInfoFGActivity.
     */
    private String isGroup = "0";

    /**
     * Wraps the inflated row in an OrderHolder, whose constructor binds its views.
     */
    @Override
    public OrderHolder getViewHolder(View view) {
        return new OrderHolder(view);
    }

    // Each row shows two goods
    @Override
    public int getCount() {
        // Ceiling of size/2: 5 goods give 5/2 + 1 = 3 rows, 4 goods give 2, and an empty list
        // gives 0.
        if (getData().size() % 2 == 0) {
            return getData().size() / 2;
        } else {
            return getData().size() / 2 + 1;
        }
    }

    public CommonLikeAdapter(Activity activity, List<WantBuyGoodsEntity.Goods> data) {
        super(activity, R.layout.item_orderlist, data);
        this.activity = activity;
    }

    /**
     * Pass an isGroup other than "0" to route taps to GoodsInfoFGActivity.
     */
    public CommonLikeAdapter(Activity activity, List<WantBuyGoodsEntity.Goods> data, String isGroup) {
        super(activity, R.layout.item_orderlist, data);
        this.activity = activity;
        this.isGroup = isGroup;
    }

    @Override
    public void bindView(OrderHolder holder, View view) {


    }

    @Override
    public void setViewContent(OrderHolder holder, WantBuyGoodsEntity.Goods info, View view, int position) {
        // Row p covers goods 2p and 2p+1; with 5 goods, rows 0 to 2 start at 0, 2 and 4, so for
        // any position below getCount the start index lies inside the list.
        int index = position * 2;
        if (index <= getData().size()) {
            imageLoader.displayImage(getData().get(index).getOriginal_img(), holder.ivItem1Goodsimg, ImageOptions.petOptions);
            holder.tvItem1GoodsName.setText(getData().get(index).getGoods_name());
            holder.tvItem1GoodsNP.setText("在售人数" + getData().get(index).getStore_count());
            holder.tvItem1GoodsSaleMoney.setText("¥" + getData().get(index).getShop_price());
            // market_price is parsed as a double, so it must be a numeric string; a zero or
            // negative price hides the struck-through price view.
            if (Double.parseDouble(getData().get(index).getMarket_price()) <= 0) {
                holder.tvItem1GoodsRelaMoney.setVisibility(View.GONE);
            } else {
                holder.tvItem1GoodsRelaMoney.setVisibility(View.VISIBLE);
                holder.tvItem1GoodsRelaMoney.setText("¥" + getData().get(index).getMarket_price());
                // setFlags replaces the paint's whole flag set with the strike-through flag alone.
                holder.tvItem1GoodsRelaMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }

            holder.tvItem1GoodsSell.setText(getData().get(index).getOn_sell_num() + "折");


            // Listeners are reset on every bind, so a recycled row never opens the goods from its
            // previous position.
            holder.rlItem1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    if (isGroup.equals("0")) {
                        intent.setClass(activity, GoodsInfoActivity.class);
                    } else {
                        //拼团
                        intent.setClass(activity, GoodsInfoFGActivity.class);
                    }
                    // The goods id is looked up from getData at tap time, so it reflects the list
                    // as it is then, not as it was when the row was bound.
                    intent.putExtra("goodsId", getData().get(position * 2).getGoods_id());
                    activity.startActivity(intent);
                }
            });

            // The right cell exists only when index + 1 is a valid index: with 5 goods, row 2 has
            // index 4 and 5 > 4, so the cell is hidden.
            if (index + 1 <= getData().size() - 1) {
                holder.rlItem2.setVisibility(View.VISIBLE);

                if (Double.parseDouble(getData().get(index + 1).getMarket_price()) <= 0) {
                    holder.tvItem2GoodsRelaMoney.setVisibility(View.GONE);
                } else {
                    holder.tvItem2GoodsRelaMoney.setVisibility(View.VISIBLE);
                    holder.tvItem2GoodsRelaMoney.setText("¥" + getData().get(index + 1).getMarket_price());
                    holder.tvItem2GoodsRelaMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                holder.tvItem2GoodsSell.setText(getData().get(index + 1).getOn_sell_num() + "折");
                holder.tvItem2GoodsRelaMoney.setText("¥" + getData().get(index + 1).getMarket_price());
                holder.tvItem2GoodsSaleMoney.setText("¥" + getData().get(index + 1).getShop_price());
                holder.tvItem2GoodsNP.setText("在售人数" + getData().get(index + 1).getStore_count());
                holder.tvItem2GoodsName.setText(getData().get(index + 1).getGoods_name());
                imageLoader.displayImage(getData().get(index + 1).getOriginal_img(), holder.ivItem2Goodsimg, ImageOptions.petOptions);
                holder.rlItem2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        if (isGroup.equals("0")) {
                            intent.setClass(activity, GoodsInfoActivity.class);
                        } else {
                            //拼团
                            intent.setClass(activity, GoodsInfoFGActivity.class);
                        }
                        intent.putExtra("goodsId", getData().get(position * 2 + 1).getGoods_id());
                        activity.startActivity(intent);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the empty cell's space in the layout.
                holder.rlItem2.setVisibility(View.INVISIBLE);
            }

        }
    }


    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    class OrderHolder {
        @BindView(R.id.iv_item1goodsimg)
        ImageView ivItem1Goodsimg;
        @BindView(R.id.iv_item2goodsimg)
        ImageView ivItem2Goodsimg;
        @BindView(R.id.tv_item1goodsname)
        TextView tvItem1GoodsName;
        @BindView(R.id.tv_item2goodsname)
        TextView tvItem2GoodsName;
        @BindView(R.id.tv_item1salemoney)
        TextView tvItem1GoodsSaleMoney;
        @BindView(R.id.tv_item2salemoney)
        TextView tvItem2GoodsSaleMoney;
        @BindView(R.id.tv_item1relamoney)
        TextView tvItem1GoodsRelaMoney;
        @BindView(R.id.tv_item2relamoney)
        TextView tvItem2GoodsRelaMoney;
        @BindView(R.id.tv_item1sale)
        TextView tvItem1GoodsSell;
        @BindView(R.id.tv_item2sale)
        TextView tvItem2GoodsSell;
        @BindView(R.id.tv_np)
        TextView tvItem1GoodsNP;
        @BindView(R.id.tv_np2)
        TextView tvItem2GoodsNP;
        @BindView(R.id.rl_item1)
        RelativeLayout rlItem1;
        @BindView(R.id.rl_item2)
        RelativeLayout rlItem2;

        OrderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
