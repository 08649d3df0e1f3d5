/*
 * Paged list screen for the accumulated-income view. onCreate sets the layout and title, attaches
 * the empty view and starts loading. Each page request goes to AllOrderPresent with the buyOrSell
 * filter, and the presenter answers through getData, which either passes the page to callAfterLoad
 * or ends loading with onLoadComplete. AccumulatedIncomeAdapter renders each row from its own
 * reference to the data list: it shows the commission per item and an order summary on the last
 * row of each order, and a tap opens OrderInfActivity.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.net.EntityWrapperLy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AllOrderEntity;
import com.xj.newMvp.mvpPresent.AllOrderPresent;
import com.xj.newMvp.mvpView.AllOrderView;
import com.xj.newMvp.utils.CountDownUtil;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述:累计收益
 */

public class AccumulatedIncomeActivity extends XListViewActivity<AllOrderEntity, AllOrderView, AllOrderPresent> implements AllOrderView {
    /**
     * Passed as the third argument of every page request and checked by the adapter, which
     * configures the order button row only when the value is "0"; with the initial "2" that row is
     * hidden.
     */
    private String buyOrSell="2";
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Bound to the framework empty-list id so the list can show it when the adapter has no rows.
     */
    @BindView(android.R.id.empty)
    View emptyView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mysellnum);
        setIsShwoNum(false);
        TitleBar tb = new TitleBar(4, this);
        tb.setTitle("累计收益");
        // The empty view is attached only when the binding has already filled the field.
        if (emptyView != null) {
            m_XListView.setEmptyView(emptyView);
        }
        getDataFromServer();
    }

    @Override
    protected AllOrderPresent createPresenter() {
        return new AllOrderPresent(m_Instance);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // Starts with an empty list, the same object the adapter keeps as list and reads its rows
        // from.
        return new AccumulatedIncomeActivity.AccumulatedIncomeAdapter(new ArrayList<AllOrderEntity.Data>());
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected void getDataFromServer(int page, int pageSize) {
        presenter.getOrderData2(page, "" , buyOrSell);
    }

    @Override
    public void getData(AllOrderEntity entity) {
        // A null entity or an empty data list ends loading through onLoadComplete. For example, a
        // page with 0 items stops paging, while any non-empty page goes to callAfterLoad.
        if (entity != null && entity.getData().size() != 0) {
            callAfterLoad(entity);
        }
        else {
            onLoadComplete();
        }
    }

    @Override
    public void cancelOrder(EntityWrapperLy baseEntity) {

    }


    /**
     * Row widgets for item_order; ButterKnife.bind fills them through
     * AccumulatedIncomeActivity$MyOrderHolder_ViewBinding, and they stay valid until that binding
     * is unbound.
     */
    class MyOrderHolder {
        @BindView(R.id.tv_username)
        TextView tvUserName;
        @BindView(R.id.tv_orderstatu)
        TextView tvOrderStatu;
        @BindView(R.id.iv_goodsimg)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goodsname)
        TextView tvGoodsName;
        @BindView(R.id.tv_specifications)
        TextView tvSpecifications;
        @BindView(R.id.tv_goodprice)
        TextView tvGoodPrice;
        @BindView(R.id.tv_choosenum)
        TextView tvChooseNum;
        @BindView(R.id.rl_lastitem)
        LinearLayout rlLastItem;
        @BindView(R.id.tv_goodnum)
        TextView tvGoodNum;
        @BindView(R.id.tv_allprice)
        TextView tvAllPrice;
        @BindView(R.id.tv_saleprice)
        TextView tvSalePrice;
        @BindView(R.id.ll_lastbutton)
        LinearLayout llLastButton;
        @BindView(R.id.tv_goodcancel)
        TextView tvGoodCancel;
        @BindView(R.id.ll_goodpay)
        LinearLayout llGoodPay;
        @BindView(R.id.tv_cd)
        TextView tvCD;
        @BindView(R.id.tv_paycontent)
        TextView tvPayContent;
        @BindView(R.id.tv_commission)
        TextView tvCommission;
        @BindView(R.id.iv_sellorbuy)
        ImageView ivSellOrBuy;
        @BindView(R.id.ll_earn)
        LinearLayout llEarn;
        @BindView(R.id.tv_earnmoney)
        TextView tvEarnMoney;

        MyOrderHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
    /**
     * List adapter over order items; it inflates item_order, creates a MyOrderHolder for each row
     * view and fills it in setViewContent.
     */
    class AccumulatedIncomeAdapter extends ListBaseAdapter<AllOrderEntity.Data, MyOrderHolder> {
        /**
         * The same list instance is given to the base adapter. setViewContent reads rows by
         * position from here rather than from dataBean, so the two must remain one object.
         */
        private List<AllOrderEntity.Data> list;
        private HashMap<TextView, CountDownUtil> leftTimeMap = new HashMap<TextView, CountDownUtil>();
        public AccumulatedIncomeAdapter(List<AllOrderEntity.Data> data) {
            super(m_Instance, R.layout.item_order, data);
            this.list = data;
        }

        @Override
        public void bindView(MyOrderHolder holder, View view) {
        }

        @Override
        public MyOrderHolder getViewHolder(View view) {
            return new MyOrderHolder(view);
        }

        @Override
        public void setViewContent(final MyOrderHolder holder,
                                   AllOrderEntity.Data dataBean, View view, final int position) {
                // Every row shows the goods image, name, spec, unit price, status, quantity and
                // commission; the name field is filled with the item's add time, and the earnings
                // row is always hidden.
                imageLoader.displayImage(list.get(position).getGoods_img(), holder.ivGoodsImg, ImageOptions.petOptions);
                holder.tvGoodsName.setText(list.get(position).getGoods_name());
                holder.tvSpecifications.setText(list.get(position).getSpec_key_name());
                holder.tvGoodPrice.setText("¥" + list.get(position).getGoods_price());
                holder.tvOrderStatu.setText(list.get(position).getOrder_status_name());
                holder.tvChooseNum.setText("X" + list.get(position).getGoods_num());
                holder.tvUserName.setText(list.get(position).getAdd_time());
                holder.llEarn.setVisibility(View.GONE);
                holder.tvCommission.setVisibility(View.VISIBLE);
                holder.tvCommission.setText("佣金：¥" + list.get(position).getTotal_commission());
                // Type "0" picks the buy icon; any other value, including null, picks the sell
                // icon.
                if ("0".equals(list.get(position).getType())) {
                    holder.ivSellOrBuy.setImageResource(R.drawable.icon_buyblack);
                } else {
                    holder.ivSellOrBuy.setImageResource(R.drawable.icon_sellred);
                }
                // Only the last item of an order shows the order summary
                if (list.get(position).getOrder_id().equals(list.get((position + 1 < list.size()) ? position + 1 : position).getOrder_id()) && position != list.size() - 1) {
                    // This branch is reached when the next row has the same order id and this row
                    // is not the last. Trace for ids [A, A, B]: row 0 matches row 1 and hides the
                    // summary; row 1 differs from B and shows it; row 2 clamps the index to itself
                    // and matches, but it is the last row, so it shows the summary as well.
                    holder.tvCD.setVisibility(View.GONE);
                    holder.rlLastItem.setVisibility(View.GONE);
                } else {
                    // tvCD is hidden first, and only the fallback status branch below turns it
                    // back on.
                    holder.tvCD.setVisibility(View.GONE);
                    holder.rlLastItem.setVisibility(View.VISIBLE);
                    holder.tvGoodNum.setText("共" + list.get(position).getGoods_total() + "" + "件商品 共计：");
                    holder.tvAllPrice.setText("¥" + list.get(position).getOrder_amount());
                    // A coupon price of 0 hides the discount note; any other value shows it in
                    // parentheses after the total.
                    if (list.get(position).getCoupon_price() == 0) {
                        holder.tvSalePrice.setVisibility(View.GONE);
                    } else {
                        holder.tvSalePrice.setVisibility(View.VISIBLE);
                        holder.tvSalePrice.setText("(优惠：¥" + list.get(position).getCoupon_price() + ")");
                    }
                    if (buyOrSell.equals("0")) {
                        holder.llLastButton.setVisibility(View.VISIBLE);
                        // Status "5" and "3" hide the whole button row. "4" shows only the first
                        // button, labelled from getK1. "2" shows both buttons, labelled from getK1
                        // and getK2. Any other status shows both buttons plus tvCD, with a fixed
                        // pay label.
                        if (list.get(position).getOrder_status().equals("5")) {
                            holder.tvGoodCancel.setVisibility(View.GONE);
                            holder.llGoodPay.setVisibility(View.GONE);
                            holder.tvCD.setVisibility(View.GONE);
                            holder.llLastButton.setVisibility(View.GONE);
                        } else if (list.get(position).getOrder_status().equals("4")) {
                            holder.tvGoodCancel.setText(list.get(position).getButton().getDos().getK1());
                            holder.llLastButton.setVisibility(View.VISIBLE);
                            holder.tvCD.setVisibility(View.GONE);
                            holder.llGoodPay.setVisibility(View.GONE);
                            holder.tvGoodCancel.setVisibility(View.VISIBLE);
                        } else if (list.get(position).getOrder_status().equals("3")) {
                            holder.tvGoodCancel.setVisibility(View.GONE);
                            holder.llGoodPay.setVisibility(View.GONE);
                            holder.tvCD.setVisibility(View.GONE);
                            holder.llLastButton.setVisibility(View.GONE);
                        } else if (list.get(position).getOrder_status().equals("2")) {
                            holder.tvGoodCancel.setVisibility(View.VISIBLE);
                            holder.llGoodPay.setVisibility(View.VISIBLE);
                            holder.tvCD.setVisibility(View.GONE);
                            holder.llLastButton.setVisibility(View.VISIBLE);
                            holder.tvGoodCancel.setText(list.get(position).getButton().getDos().getK1());
                            holder.tvPayContent.setText(list.get(position).getButton().getDos().getK2());
                        } else {
                            holder.llLastButton.setVisibility(View.VISIBLE);
                            holder.tvGoodCancel.setVisibility(View.VISIBLE);
                            holder.llGoodPay.setVisibility(View.VISIBLE);
                            holder.tvCD.setVisibility(View.VISIBLE);
                            holder.tvGoodCancel.setText(list.get(position).getButton().getDos().getK1());
                            holder.tvPayContent.setText("付款");
                        }
                    } else {
                        holder.llLastButton.setVisibility(View.GONE);
                    }
                }
                // The listener is set again on every bind and captures this row's position, so the
                // view opens the order of the row it was last bound to, passing that row's order
                // id and goods id.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(m_Instance, OrderInfActivity.class);
                        intent.putExtra("orderId", list.get(position).getOrder_id());
                        intent.putExtra("goodsId", list.get(position).getGoods_id());
                        AccumulatedIncomeActivity.this.startActivity(intent);
                    }
                });

        }
    }
}
