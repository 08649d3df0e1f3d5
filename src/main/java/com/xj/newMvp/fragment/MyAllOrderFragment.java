/*
 * Shows a paged list of order lines and lets the user act on each order: cancel, confirm receipt,
 * delete, remind delivery, pay, or view logistics and details. Page requests go through
 * getDataFromServer, which uses the buyOrSell mode to pick one of three presenter calls. Results
 * come back through getData. The adapter draws one row per goods line and treats consecutive rows
 * with the same order id as one order, so totals and buttons appear only on the group's last row.
 * Unpaid rows with time left run a countdown. The timers are kept in a map keyed by the row's
 * countdown view and are all stopped on cancel, on expiry and on destroy.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ly.net.EntityWrapperLy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AllOrderEntity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.LogisticsActivity;
import com.xj.newMvp.OrderInfActivity;
import com.xj.newMvp.PayDemoActivity;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.mvpPresent.AllOrderPresent;
import com.xj.newMvp.mvpView.AllOrderView;
import com.xj.newMvp.utils.CountDownUtil;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyAllOrderFragment extends XListViewFragment<AllOrderEntity, AllOrderView, AllOrderPresent> implements AllOrderView {


    /**
     * Set in onCreateView. It is then used for the presenter, the adapter, dialogs and most
     * intents, so those need onCreateView to have run first.
     */
    private Activity activity;
    private MyOrderAdapter adapter;


    /**
     * One shared loader instance, used to fill each row's goods image.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private String type = "";//查询的订单状态
    private boolean isrefresh = true;
    /**
     * The last page asked for. getDataFromServer overwrites it, and cancelOrder resets it to 1
     * before reloading.
     */
    private int page = 0;
    /**
     * Read from the arguments in onViewCreated. "0", "1" and "2" each pick both the fetch call and
     * the row layout. Any other value fetches nothing and draws rows as in mode "2" without footer
     * buttons.
     */
    private String buyOrSell = "0";

    /**
     * Leaves type and buyOrSell at their defaults until onViewCreated copies them from the
     * arguments.
     */
    public MyAllOrderFragment() {
    }


    /**
     * These values are kept in the arguments and read back in onViewCreated, so a fragment the
     * system recreates through the empty constructor keeps them.
     */
    public MyAllOrderFragment(String type, String buyOrSell) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("buyOrSell", buyOrSell);
        setArguments(args);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setIsShwoNum(false);
        // Stored before super.onCreateView, so it is already set when later callbacks read it.
        activity = getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private TextView tvToGoodHome;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // read before super, which fetches the first page with them
        type = getArguments().getString("type");
        buyOrSell = getArguments().getString("buyOrSell");
        super.onViewCreated(view, savedInstanceState);
        // Opens the goods home screen and finishes the host activity, so Back does not return to
        // this list.
        tvToGoodHome = (TextView) view.findViewById(R.id.tv_togoodhome);
        tvToGoodHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainIntent = new Intent(activity, GoodsHomeActivity.class);
                startActivity(mainIntent);
                activity.finish();
            }
        });
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_myallorder;
    }

    /**
     * Refreshes on each switch to visible, but only once a presenter exists. A hint that arrives
     * before the presenter is created is ignored, and the first load then comes from the normal
     * view setup.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {//可见时刷新
            if(presenter!=null){
                onRefresh();
            }
        }
    }

    @Override
    protected AllOrderPresent createPresenter() {
        // Built from the stored activity, which is still null if this runs before onCreateView.
        return new AllOrderPresent(activity);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // Starts with an empty list. The adapter is kept in a field so cancelOrder and onDestroy
        // can reach its timers.
        adapter = new MyOrderAdapter(activity, new ArrayList<AllOrderEntity.Data>());
        return adapter;
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected void getDataFromServer(int page) {
        // Mode "0" calls getOrderData, "1" calls getOrderData1, and "2" calls getOrderData2 with
        // an extra "1". type is passed unchanged in each case as the status filter.
        this.page = page;
        if(buyOrSell.equals("0")){
            presenter.getOrderData(page, type);
        }else if(buyOrSell.equals("1")){
            presenter.getOrderData1(page, type);
        }else if(buyOrSell.equals("2")){
            presenter.getOrderData2(page, type,"1");
        }
    }


    @Override
    public void getData(AllOrderEntity allOrderEntity) {
        //返回数据
        isRequest = true;
        // isRequest is set before either branch. A null result or an empty data list ends loading
        // without adding rows, and anything else is handed to callAfterLoad to be appended.
        if (allOrderEntity == null || allOrderEntity.getData().size() == 0) {
            onLoadComplete();
        } else {
            callAfterLoad(allOrderEntity);
        }
    }

    //取消订单后
    @Override
    public void cancelOrder(EntityWrapperLy entityWrapper) {
        // Timers are stopped before the rows are cleared so that no countdown fires against the
        // emptied list. The list is then rebuilt from page 1.
        adapter.cancelAllTimers();
        adapter.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getDataFromServer(page);
    }


    @Override//Fragment返回的
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Only request code 2 is handled. That is the code the pay button passes to
        // startActivityForResult, so a successful payment reloads the list.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 2://支付后的回调接收，刷新全部订单
                    onRefresh();
                    break;
            }
        }
    }


    /**
     * Rows are read by position from list, the list handed to the constructor, and not from the
     * data argument. Each click listener reads list.get(position) again when it fires, so it sees
     * the row at that position at click time.
     */
    class MyOrderAdapter extends ListBaseAdapter<AllOrderEntity.Data, MyOrderHolder> {
        private List<AllOrderEntity.Data> list;       //一级列表集合数据
        private Activity context;
        /**
         * One timer per countdown view. Row views are recycled, so rebinding a row to a view
         * replaces that view's timer instead of adding a second one.
         */
        private HashMap<TextView, CountDownUtil> leftTimeMap = new HashMap<>();

        public MyOrderAdapter(Activity context, List<AllOrderEntity.Data> productList) {
            super(context, R.layout.item_order, productList);
            this.context = context;
            this.list = productList;
        }

        /**
         * Each cancel is wrapped on its own, so a failing timer does not stop the rest from being
         * cancelled. The map is emptied afterwards either way.
         */
        public void cancelAllTimers() {
            Iterator<Map.Entry<TextView, CountDownUtil>> it = leftTimeMap.entrySet().iterator();
            while (it.hasNext()) {
                try {
                    CountDownUtil cdu = it.next().getValue();
                    cdu.cancel();
                } catch (Exception e) {

                }
            }
            leftTimeMap.clear();
        }

        @Override
        public MyOrderHolder getViewHolder(View view) {
            return new MyOrderHolder(view);
        }


        @Override
        public void setViewContent(MyOrderHolder holder, AllOrderEntity.Data data, View convertView, final int position) {
            imageLoader.displayImage(list.get(position).getGoods_img(), holder.ivGoodsImg, ImageOptions.petOptions);
            holder.tvGoodsName.setText(list.get(position).getGoods_name());//商品名称
            holder.tvSpecifications.setText(list.get(position).getSpec_key_name());//商品规格
            holder.tvGoodPrice.setText("¥" + list.get(position).getGoods_price());//商品价格
            holder.tvOrderStatu.setText(list.get(position).getOrder_status_name());//订单状态
            holder.tvChooseNum.setText("X" + list.get(position).getGoods_num());//选择数量
            // Remaining time is converted from seconds to milliseconds, so 90 becomes 90000. The
            // long literal makes the product long, which keeps large values from overflowing int.
            long lastTime = list.get(position).getSurplus_time() * 1000L;
            // A countdown runs only when time is left and the status is "1", the same status for
            // which the pay button starts payment.
            if (lastTime > 0 && list.get(position).getOrder_status().equals("1")) {
                /**
                 * 实例化CountDownUtil
                 */
                final CountDownUtil cdu = leftTimeMap.get(holder.tvCD);
                // If this view already has a timer, the new one resumes from that timer's
                // remaining time instead of the server value. The old timer is cancelled, so only
                // one timer ticks on the view.
                if (cdu != null) {
                    lastTime = cdu.getNowTime();
                    cdu.cancel();
                }
                final CountDownUtil cdu1 = new CountDownUtil(lastTime, 1000, holder.tvCD, getActivity());
                cdu1.start();
                cdu1.onFinish();
                // When the countdown finishes, the order is cancelled on the server and every row
                // is cleared at once. Every timer is stopped first, as in cancelOrder, so no other
                // row's countdown fires on the emptied list.
                cdu1.setFinish(new CountDownUtil.doFinish() {
                    @Override
                    public void Suc() {
                        MyOrderAdapter.this.cancelAllTimers();
                        // The order id is read before clear() empties the list. Reversing these
                        // two lines would look up a position that no longer exists.
                        presenter.CancelOrder(list.get(position).getOrder_id());
                        MyOrderAdapter.this.clear();
                        MyOrderAdapter.this.notifyDataSetChanged();
                    }
                });
                // Registering the timer here is what lets cancelAllTimers and the rebind check
                // above find it.
                leftTimeMap.put(holder.tvCD, cdu1);
            }

            // Mode "0" hides the buy/sell icon, the earn box and the commission, and shows the
            // supplier as the name. Mode "1" shows the earn box. There, type "1" picks the sell
            // icon, the add time and one label, while other types pick the buy icon, the consignee
            // and the other label. Mode "2" shows the commission and the icon picked by type.
            if (buyOrSell.equals("0")) {
                holder.ivSellOrBuy.setVisibility(View.GONE);
                holder.llEarn.setVisibility(View.GONE);
                holder.tvCommission.setVisibility(View.GONE);
                holder.tvUserName.setText(list.get(position).getSuppliers());
            } else if (buyOrSell.equals("1")) {
                holder.ivSellOrBuy.setVisibility(View.VISIBLE);
                holder.llEarn.setVisibility(View.VISIBLE);
                holder.tvEarnMoney.setText(list.get(position).getCommission());
                holder.tvCommission.setVisibility(View.GONE);
                if ("1".equals(list.get(position).getType())) {
                    holder.ivSellOrBuy.setImageResource(R.drawable.icon_sellred);
                    holder.tvUserName.setText(list.get(position).getAdd_time());
                    holder.tvEarn.setText("赚");

                } else {
                    holder.ivSellOrBuy.setImageResource(R.drawable.icon_buyblack);
                    holder.tvUserName.setText(list.get(position).getConsignee());
                    holder.tvEarn.setText("省");
                }
            } else {
                holder.ivSellOrBuy.setVisibility(View.VISIBLE);
                holder.tvUserName.setText(list.get(position).getAdd_time());
                holder.llEarn.setVisibility(View.GONE);
                holder.tvCommission.setVisibility(View.VISIBLE);
                holder.tvCommission.setText("佣金：¥"+list.get(position).getTotal_commission());
                if ("1".equals(list.get(position).getType())) {
                    holder.ivSellOrBuy.setImageResource(R.drawable.icon_sellred);
                } else {
                    holder.ivSellOrBuy.setImageResource(R.drawable.icon_buyblack);
                }
            }

            String order_id = list.get(position).getOrder_id();
            // next is the following row's order id, or this row's own id on the last row. For ids
            // A, A, B: row 0 sees A, so its footer is hidden. Row 1 sees B, so its footer shows.
            // Row 2 is last, and the position check sends it to the footer branch.
            String next = list.get((position + 1 >= list.size()) ? position : position + 1).getOrder_id();
            if (order_id.equals(next) && position != list.size() - 1) {
                holder.tvCD.setVisibility(View.GONE);
                holder.rlLastItem.setVisibility(View.GONE);
            } else {
                // The countdown view is hidden here in both branches. Only the final status case
                // below shows it again.
                holder.tvCD.setVisibility(View.GONE);
                holder.rlLastItem.setVisibility(View.VISIBLE);
                holder.tvGoodNum.setText("共" + list.get(position).getGoods_total() + "件商品 共计：");
                holder.tvAllPrice.setText("¥" + list.get(position).getOrder_amount());
                // A coupon price of zero hides the discount text entirely instead of showing a
                // zero amount.
                if (list.get(position).getCoupon_price() == 0) {
                    holder.tvSalePrice.setVisibility(View.GONE);
                } else {
                    holder.tvSalePrice.setVisibility(View.VISIBLE);
                    holder.tvSalePrice.setText("(优惠：¥" + list.get(position).getCoupon_price() + ")");
                }
                // Footer buttons exist only in modes "0" and "1". Mode "2" hides the whole bar.
                if (buyOrSell.equals("0") || buyOrSell.equals("1")) {
                    holder.llLastButton.setVisibility(View.VISIBLE);
                    // Status "5" shows only the first button, with fixed text. Status "4" labels
                    // it from the server's k1 and hides the bar when type is "1".
                    if (list.get(position).getOrder_status().equals("5")) {
                        holder.tvGoodCancel.setVisibility(View.VISIBLE);
                        holder.llGoodPay.setVisibility(View.GONE);
                        holder.tvCD.setVisibility(View.GONE);
                        holder.llLastButton.setVisibility(View.VISIBLE);
                        holder.tvGoodCancel.setText("提醒发货");
                    } else if (list.get(position).getOrder_status().equals("4")) {
                        // The getButton().getDos() chain is dereferenced for statuses "4" and "2"
                        // and for the final case, so those rows need button data from the server.
                        holder.tvGoodCancel.setText(list.get(position).getButton().getDos().getK1());
                        holder.tvCD.setVisibility(View.GONE);
                        holder.llGoodPay.setVisibility(View.GONE);
                        holder.tvGoodCancel.setVisibility(View.VISIBLE);
                        if ("1".equals(list.get(position).getType())) {
                            holder.llLastButton.setVisibility(View.GONE);
                        } else {
                            holder.llLastButton.setVisibility(View.VISIBLE);
                        }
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
                        if("1".equals(list.get(position).getType())){
                            holder.tvGoodCancel.setVisibility(View.GONE);
                            holder.tvPayContent.setText(list.get(position).getButton().getDos().getK1());
                        }else{
                            holder.tvGoodCancel.setVisibility(View.VISIBLE);
                            holder.tvGoodCancel.setText(list.get(position).getButton().getDos().getK1());
                            holder.tvPayContent.setText(list.get(position).getButton().getDos().getK2());
                        }
                    } else if (list.get(position).getOrder_status().equals("0")) {
                        holder.llLastButton.setVisibility(View.GONE);
                        holder.tvCD.setVisibility(View.GONE);
                        holder.llGoodPay.setVisibility(View.GONE);
                        holder.tvGoodCancel.setVisibility(View.GONE);
                    } else {
                        // Reached by "1" and any status not matched above. It shows both buttons
                        // and the countdown, with a fixed pay label, but hides the bar when type
                        // is "1".
                        if ("1".equals(list.get(position).getType())) {
                            holder.llLastButton.setVisibility(View.GONE);
                        } else {
                            holder.llLastButton.setVisibility(View.VISIBLE);
                        }
                        holder.tvGoodCancel.setVisibility(View.VISIBLE);
                        holder.llGoodPay.setVisibility(View.VISIBLE);
                        holder.tvCD.setVisibility(View.VISIBLE);
                        holder.tvGoodCancel.setText(list.get(position).getButton().getDos().getK1());
                        holder.tvPayContent.setText("付款");
                    }
                } else if (buyOrSell.equals("2")) {
                    holder.llLastButton.setVisibility(View.GONE);
                }

                // Status "1" asks for confirmation before CancelOrder, and status "2" asks before
                // ConfirmOrder. Status "4" deletes at once, and "5" sends a delivery reminder.
                // Other statuses ignore the click.
                holder.tvGoodCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(position).getOrder_status().equals("1")) {//1 代付款
                            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                            builder.setTitle("提示!");
                            builder.setMessage("宝贝很抢手哦！是否确认取消？");
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.CancelOrder(list.get(position).getOrder_id());
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        } else if (list.get(position).getOrder_status().equals("4")) {//4  已完成---删除该订单
                            presenter.DeletlOrder(list.get(position).getOrder_id());
                            // The row is removed locally without waiting for the server reply.
                            // notifyDataSetChanged then rebinds the rows that follow, and each of
                            // them gets its new position.
                            list.remove(position);
                            notifyDataSetChanged();

                        } else if (list.get(position).getOrder_status().equals("2")) {//已发货，待收货--提示确认收货
                            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                            builder.setTitle("提示!");
                            builder.setMessage("收到商品后在确认收货，以免造成损失。");
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.ConfirmOrder(list.get(position).getOrder_id());
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        } else if (list.get(position).getOrder_status().equals("5")) {//已付款--提示发货
                            presenter.RemindDeliverGoods(list.get(position).getOrder_id());
                        }
                    }
                });

                // Status "2" opens the logistics screen with the whole row serialized to JSON and
                // the order id. Status "1" opens payment for a result, and any other status does
                // nothing.
                holder.llGoodPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(position).getOrder_status().equals("2")) {//已发货 查看物流
                            String orderinfo = new Gson().toJson(list.get(position));
                            Intent intent = new Intent(activity, LogisticsActivity.class);
                            intent.putExtra("isOrderInfo", "1");
                            intent.putExtra("listGoods", orderinfo);
                            intent.putExtra("orderId", list.get(position).getOrder_id());
                            activity.startActivity(intent);
                        } else if (list.get(position).getOrder_status().equals("1")) {//去支付
                            Intent intent2 = new Intent(getActivity(), PayDemoActivity.class);
                            // The payment screen gets the goods name with a trailing ellipsis. The
                            // order amount is passed as both price and info, and order_sn is
                            // passed as the order number.
                            intent2.putExtra("name", "" + list.get(position).getGoods_name() + "...");
                            intent2.putExtra("price", "" + list.get(position).getOrder_amount());
                            intent2.putExtra("notify_url", "http://shop.example/index.php/pay/success");
                            intent2.putExtra("orderNumber", list.get(position).getOrder_sn());
                            intent2.putExtra("info", "" + list.get(position).getOrder_amount());
                            intent2.putExtra("bussinesstype", "2");
                            intent2.putExtra("isdiamond", "2");
                            startActivityForResult(intent2, 2);
                        }
                    }
                });
            }
            // This listener is set on every row, unlike the footer listeners, which are set only
            // on each order's last row. A tap anywhere opens the order details with the order and
            // goods ids.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(activity, OrderInfActivity.class);
                    intent.putExtra("orderId", list.get(position).getOrder_id());
                    intent.putExtra("goodsId", list.get(position).getGoods_id());
                    startActivity(intent);
                }
            });
        }

        @Override
        public void bindView(MyOrderHolder holder, View root) {

        }

    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through the generated
     * binding class, and the returned Unbinder is not kept, so the fields stay bound for the
     * holder's lifetime.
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
        @BindView(R.id.tv_earn)
        TextView tvEarn;

        MyOrderHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 销毁时取消列表中所有倒计时
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Without this call, the timers would stop only on cancel or
        // expiry and would keep updating their views after the fragment is gone.
        adapter.cancelAllTimers();
    }
}
