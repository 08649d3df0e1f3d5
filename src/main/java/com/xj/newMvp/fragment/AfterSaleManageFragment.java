/*
 * Shows after-sale records in an expandable list in which each group is one order and its children
 * are that order's goods, with pull-to-refresh and paged load-more. The type and isMyShop
 * arguments go with every presenter request, and the presenter answers through getData. getData
 * either replaces the list and rebuilds the adapter for page 1 or appends for later pages, and it
 * switches the empty view, load-more and footer. The adapter draws a divider per group and a child
 * row per good, with order totals under the last good. It also shows a cancel control for
 * buyer-side orders in status "1" and opens a detail screen chosen by return status.
 * createPresenter also caches the activity used for inflating views and building intents.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AfterSaleManageEntity;
import com.xj.newMvp.MyOrderActivity;
import com.xj.newMvp.RefundFaildActivity;
import com.xj.newMvp.RefundInfoActivity;
import com.xj.newMvp.RefundSucActivity;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.mvpPresent.AfterSaleManagePresent;
import com.xj.newMvp.mvpView.AfterSaleManageView;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleManageFragment extends MvpFragment<AfterSaleManagePresent> implements AfterSaleManageView {
    /**
     * This field and the other package-private views are assigned by
     * AfterSaleManageFragment_ViewBinding.
     */
    ExpandableListView exlvNewStore;
    private Activity activity;
    MaterialRefreshLayout refreshLayout;
    LinearLayout llEmpty;
    TextView tvToOrder, tvText;
    /**
     * Read from the arguments; "0" keeps isFirst true for the first request, and any other value
     * sends false from the start.
     */
    private String type = "";
    /**
     * When "1", child rows show icon_sellred and never offer cancel; any other value shows
     * icon_buyblack and allows cancel in order status "1".
     */
    private String isMyShop = "0";
    /**
     * Passed to the presenter with each request and set to false once the first response arrives
     * in getData.
     */
    private boolean isFirst = true;
    /**
     * The page number starts at 1. Refresh resets it to 1, and load-more adds 1 before requesting.
     */
    private int page = 1;
    /**
     * After a non-empty first page, this points at the response's own list object, which the new
     * adapter also holds, so later pages appended here show up through that adapter.
     */
    private List<AfterSaleManageEntity.Lists> list = new ArrayList<>();
    private AfterSaleManageAdapter adapter;
    /**
     * Footer appended to the list when a page returns fewer than 10 entries; it is removed again
     * on the next first page.
     */
    private View foot;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * type and isMyShop are kept in the arguments and read back in onViewCreated, so a fragment the
     * framework rebuilds through the no-arg constructor keeps them.
     */
    public AfterSaleManageFragment(String type, String isMyShop) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("isMyShop", isMyShop);
        setArguments(args);
    }

    /**
     * The framework uses this constructor when it re-creates the fragment, and it restores the
     * saved arguments on its own.
     */
    public AfterSaleManageFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must exist here. tvToOrder and tvText are used right after, so the views
        // must already be bound when onViewCreated runs.
        type = getArguments().getString("type");
        isMyShop = getArguments().getString("isMyShop");
        tvToOrder.setText("查看全部订单");
        tvText.setText("暂无售后记录\n如要申请售后，您可以在“订单详情”中申请");
        foot = LayoutInflater.from(activity).inflate(R.layout.view_refreshfoot, null);
        // Both branches request the same page; the only difference is the isFirst value the
        // presenter receives (true for type "0", false otherwise).
        if (type.equals("0")) {
            presenter.getOrderData(page, type, isMyShop, isFirst);
        } else {
            isFirst = false;
            presenter.getOrderData(page, type, isMyShop, isFirst);
        }
        foot = LayoutInflater.from(activity).inflate(R.layout.view_refreshfoot, null);
    }

    /**
     * Called from getData each time a non-empty first page arrives; it builds a new adapter over
     * the current list, expands the groups and sets the refresh and click listeners again.
     */
    private void initView() {
        adapter = new AfterSaleManageAdapter(list);
        exlvNewStore.setAdapter(adapter);
        openGroup();
        // getData sets load-more again right after this call, based on the size of the page just
        // received.
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to page 1 makes getData replace the list instead of appending to it.
                page = 1;
                presenter.getOrderData(page, type, isMyShop, isFirst);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                page = page + 1;
                presenter.getOrderData(page, type, isMyShop, isFirst);
            }

            @Override
            public void onfinish() {

            }
        });
        tvToOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MyOrderActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Consuming group clicks by returning true keeps groups from collapsing. Every group present
     * in the list is expanded, and getData calls this again after appending because new groups
     * start collapsed.
     */
    private void openGroup() {
        exlvNewStore.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        for (int i = 0; i < list.size(); i++) {
            exlvNewStore.expandGroup(i);
        }
    }

    /**
     * Presenter callback with one page of results. Example: page 1 with 10 orders removes any old
     * footer, replaces the list, rebuilds the adapter and keeps load-more on; page 2 with 4 orders
     * appends them, expands the groups, turns load-more off and adds the footer.
     */
    @Override
    public void getData(AfterSaleManageEntity entity) {
        if(isFirst){
            isFirst=false;
        }
        if (entity.getData() != null) {
            if (page == 1) {
                if (exlvNewStore.getFooterViewsCount() != 0) {//判断是否添加过，如果添加过才移除
                    exlvNewStore.removeFooterView(foot);
                }
                // An empty first page hides the list behind llEmpty and leaves the list and
                // adapter as they were.
                if (entity.getData().getList().size() == 0) {
                    refreshLayout.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                    list.clear();
                    list = entity.getData().getList();
                    initView();
                }
            } else {
                // Later pages are appended to the list the adapter already holds, so
                // notifyDataSetChanged is enough here, without a new adapter.
                list.addAll(entity.getData().getList());
                adapter.notifyDataSetChanged();
                openGroup();
            }
            // A page with fewer than 10 entries is taken as the last one. This check runs for page
            // 1 as well, so a short first page also gets the footer.
            if (entity.getData().getList().size() < 10) {
                refreshLayout.setLoadMore(false);
                exlvNewStore.addFooterView(foot);
            } else {
                refreshLayout.setLoadMore(true);
            }
        } else {
            // When the response has no data, load-more is switched off so no further pages are
            // requested.
            refreshLayout.setLoadMore(false);
        }
        // Both finish calls are made, so whichever spinner (refresh or load-more) is running
        // stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    protected AfterSaleManagePresent createPresenter() {
        // activity is assigned only here, yet onViewCreated and the adapter inflate views and
        // build intents with it.
        activity = getActivity();
        return new AfterSaleManagePresent((FragmentActivity) activity);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_aftersalemanagent;
    }

    /**
     * Group positions index orders in the adapter's list, and child positions index that order's
     * goods.
     */
    class AfterSaleManageAdapter extends BaseExpandableListAdapter {
        List<AfterSaleManageEntity.Lists> list;

        public AfterSaleManageAdapter(List<AfterSaleManageEntity.Lists> list) {
            this.list = list;
        }

        @Override
        public int getGroupCount() {
            return list.size();
        }

        public void addData(List<AfterSaleManageEntity.Lists> shp) {
            list.addAll(shp);
            this.notifyDataSetChanged();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group has one child per good in its order.
            return list.get(groupPosition).getGoods().size();
        }

        @Override
        public Object getGroup(int i) {
            return null;
        }

        @Override
        public Object getChild(int i, int i1) {
            return null;
        }

        @Override
        public long getGroupId(int i) {
            return 0;
        }

        @Override
        public long getChildId(int i, int i1) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * The group row is only a divider line, hidden for the first group so the top order has no
         * line above it; the holder is stored in the view tag for reuse.
         */
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupHolder groupHolder;
            if (convertView == null) {
                groupHolder = new GroupHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_parentaftersale, null);
                groupHolder.viewLines = convertView.findViewById(R.id.view_lines);
                convertView.setTag(groupHolder);
            } else {
                groupHolder = (GroupHolder) convertView.getTag();
            }
            if (groupPosition == 0) {
                groupHolder.viewLines.setVisibility(View.GONE);
            } else {
                groupHolder.viewLines.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * The child row holds one good; its view and holder are reused through the tag when
         * convertView is recycled.
         */
        @Override
        public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final ItemHolder childHolder;
            if (convertView == null) {
                childHolder = new ItemHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.item_aftersalemanage, null);
                childHolder.llLastItem = convertView.findViewById(R.id.rl_lastitem);
                childHolder.llCancel = convertView.findViewById(R.id.ll_lastbutton);
                childHolder.ivSellOrBuy = convertView.findViewById(R.id.iv_sellorbuy);
                childHolder.ivGoodImg = convertView.findViewById(R.id.iv_goodsimg);
                childHolder.tvGoodName = convertView.findViewById(R.id.tv_goodsname);
                childHolder.tvNumber = convertView.findViewById(R.id.tv_choosenum);
                childHolder.tvPrice = convertView.findViewById(R.id.tv_goodprice);
                childHolder.tvSpecifion = convertView.findViewById(R.id.tv_specifications);
                childHolder.tvAddTime = convertView.findViewById(R.id.tv_addtime);
                childHolder.tvOrderStatu = convertView.findViewById(R.id.tv_orderstatu);
                childHolder.tvOrderNum = convertView.findViewById(R.id.tv_ordernum);
                childHolder.tvAllPirce = convertView.findViewById(R.id.tv_allprice);
                childHolder.tvSaleMoney = convertView.findViewById(R.id.tv_saleprice);
                childHolder.tvCancel = convertView.findViewById(R.id.tv_cancelas);
                convertView.setTag(childHolder);
            } else {
                childHolder = (ItemHolder) convertView.getTag();
            }
            AfterSaleManageEntity.Good good = list.get(groupPosition).getGoods().get(childPosition);
            //设置最后一个子view是否可见
            if (childPosition == list.get(groupPosition).getGoods().size() - 1) {
                // For an order with three goods, only childPosition 2 shows this block, so the
                // order's status, time and totals appear once below the group.
                childHolder.llLastItem.setVisibility(View.VISIBLE);
            } else {
                childHolder.llLastItem.setVisibility(View.GONE);
            }
            //是否是我卖出的店铺
            if ("1".equals(isMyShop)) {
                // On the seller side the cancel row stays hidden whatever the order status is.
                childHolder.llCancel.setVisibility(View.GONE);
                childHolder.ivSellOrBuy.setImageResource(R.drawable.icon_sellred);
            } else {
                // On the buyer side, cancel is offered only while order_status is "1".
                if ("1".equals(list.get(groupPosition).getOrder_status())) {
                    childHolder.llCancel.setVisibility(View.VISIBLE);
                    // The listener is set again on every bind because rows are recycled;
                    // groupPosition is captured at bind time.
                    childHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new CustomDialog.Builder(activity)
                                    .setTitle("提示!")
                                    .setMessage("取消售后后，将无法再次申请售后，是否确认取消？")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    })
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // On success the entry is updated locally to status
                                            // "3" with a new status name, so the next bind hides
                                            // the cancel row without reloading.
                                            presenter.cancelAfterSale(list.get(groupPosition).getId(), new AfterSaleManagePresent.OnSuc() {
                                                @Override
                                                public void l() {
                                                    list.get(groupPosition).setOrder_status_name("售后取消");
                                                    list.get(groupPosition).setOrder_status("3");
                                                    AfterSaleManageAdapter.this.notifyDataSetChanged();
                                                }
                                            });
                                            // The dialog closes as soon as the request is sent,
                                            // without waiting for the result.
                                            dialogInterface.dismiss();
                                        }
                                    }).create().show();
                        }
                    });
                } else {
                    childHolder.llCancel.setVisibility(View.GONE);
                }
                childHolder.ivSellOrBuy.setImageResource(R.drawable.icon_buyblack);
            }


            // The product image loads asynchronously into the recycled ImageView.
            imageLoader.displayImage(good.getGoods_img(), childHolder.ivGoodImg, ImageOptions.petOptions);
            childHolder.tvGoodName.setText(good.getGoods_name());
            childHolder.tvNumber.setText(good.getGoods_num());
            childHolder.tvPrice.setText("¥" + good.getGoods_price());
            childHolder.tvSpecifion.setText(good.getSpec_key_name());
            childHolder.tvAddTime.setText("下单时间：" + list.get(groupPosition).getAdd_time());
            childHolder.tvOrderStatu.setText(list.get(groupPosition).getOrder_status_name());
            // The count and total come from the order (the group), not from this good, so every
            // child of an order shows the same values.
            childHolder.tvOrderNum.setText("共" + list.get(groupPosition).getGoods_total() + "件商品 总计：");
            childHolder.tvAllPirce.setText("¥" + list.get(groupPosition).getOrder_amount());
            // Only the exact string "0" hides the discount text; any other value, such as "5", is
            // shown as "(优惠：¥5)".
            if (list.get(groupPosition).getCoupon_price().equals("0")) {
                childHolder.tvSaleMoney.setVisibility(View.GONE);
            } else {
                childHolder.tvSaleMoney.setVisibility(View.VISIBLE);
                childHolder.tvSaleMoney.setText("(优惠：¥" + list.get(groupPosition).getCoupon_price() + ")");
            }

            // 根据售后状态打开对应的详情页
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // Return statuses 1, 2, 3, 5, 8 and 9 open RefundInfoActivity, 4 and 6 open
                    // RefundFaildActivity, and 7 opens RefundSucActivity.
                    if ("1".equals(list.get(groupPosition).getReturn_status()) ||
                            "2".equals(list.get(groupPosition).getReturn_status()) ||
                            "3".equals(list.get(groupPosition).getReturn_status()) ||
                            "5".equals(list.get(groupPosition).getReturn_status()) ||
                            "8".equals(list.get(groupPosition).getReturn_status())) {
                        intent = new Intent(activity, RefundInfoActivity.class);
                    } else if ("4".equals(list.get(groupPosition).getReturn_status()) || "6".equals(list.get(groupPosition).getReturn_status())) {
                        intent = new Intent(activity, RefundFaildActivity.class);
                    } else if ("7".equals(list.get(groupPosition).getReturn_status())) {
                        intent = new Intent(activity, RefundSucActivity.class);
                    } else if ("9".equals(list.get(groupPosition).getReturn_status())) {
                        intent = new Intent(activity, RefundInfoActivity.class);
                    } else {
                        intent = null;
                    }
                    // The detail screen gets the order's id under "applyid" and the fragment's
                    // isMyShop flag.
                    intent.putExtra("applyid", list.get(groupPosition).getId());
                    intent.putExtra("isMyShop", isMyShop);
                    startActivity(intent);
                }
            });

            return convertView;
        }

        /**
         * Children are not selectable through the list; taps are handled by the click listener set
         * on each child view instead.
         */
        @Override
        public boolean isChildSelectable(int i, int i1) {
            return false;
        }

    }

    //父节点的Holder
    class GroupHolder {
        public View viewLines;
    }

    //子节点的Holder
    class ItemHolder {
        /**
         * llLastItem holds the order summary shown under the last good, and llCancel holds the
         * cancel control.
         */
        public LinearLayout llLastItem, llCancel;
        private TextView tvOrderStatu, tvAddTime, tvCancel, tvOrderNum, tvAllPirce, tvSaleMoney;
        public ImageView ivGoodImg, ivSellOrBuy;
        public TextView tvGoodName, tvSpecifion, tvPrice, tvNumber;
    }
}
