/*
 * Shows shipment tracking for one order item above a paged list of recommended goods. onCreate
 * reads the orderId and infoid extras and starts the recommendation load. onResume asks the
 * presenter for logistics data, which comes back through getLogisticsVie, is stored in
 * logisticsData, and triggers initHeadView to fill the header that getHeaderView inflated. The
 * header combines goods details parsed from intent JSON with the carrier name, the waybill number,
 * copy and call actions, and a timeline list drawn by LogisticsAdapter. Recommendation pages go
 * from getDataFromServer through the presenter and come back into getWanBuyData.
 */
package com.xj.newMvp;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AllOrderEntity;
import com.xj.newMvp.Entity.LogisticsEntity;
import com.xj.newMvp.Entity.OrderInfoEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.adapter.ActionSheetDialog;
import com.xj.newMvp.adapter.CommonLikeAdapter;
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.mvpPresent.LogisticsPresen;
import com.xj.newMvp.mvpView.LogisticsView;
import com.xj.newMvp.view.MyListView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class LogisticsActivity extends XListViewActivity<WantBuyGoodsEntity.Data, LogisticsView, LogisticsPresen>
        implements LogisticsView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private String orderId;
    /**
     * Holds the infoid extra, turned into an empty string when absent, and is sent with orderId on
     * every logistics request.
     */
    private String refundId;
    /**
     * Header view from getHeaderView; initHeadView looks up all of its child views here, so it
     * must be inflated before logistics data arrives.
     */
    private View head;
    private OrderInfoEntity.Goods orderGoods;
    private AllOrderEntity.Data listGoods;
    /**
     * Latest logistics result; set before initHeadView runs and read again later by the copy and
     * call click handlers.
     */
    private LogisticsEntity.Data logisticsData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderinfo);
        super.setIsShwoNum(false);
        tvTitle.setText("物流详情");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderId = getIntent().getStringExtra("orderId");
        refundId = StringUtil.strNullToEmp(getIntent().getStringExtra("infoid"));
        getDataFromServer();//获取猜你喜欢的数据
    }

    private ImageView ivGoodImg;
    private TextView tvGoodName;
    private TextView tvSp;
    private TextView tvGoodPrice;
    private TextView tvGoodNum;

    private TextView tvLogisticsName;
    private TextView tvLogisticsNo;
    private TextView tvCopy;

    private ImageView ivCall;

    private MyListView myListView;

    private void initHeadView() {
        Gson gson = new Gson();
        // Chooses where the goods details come from: "0" parses the goodsinfo extra as
        // OrderInfoEntity.Goods and "1" parses listGoods as AllOrderEntity.Data; any other value
        // or empty JSON leaves both null, so the header is not filled.
        String isOrderInfo = getIntent().getStringExtra("isOrderInfo");
        if ("0".equals(isOrderInfo)) {
            String json = getIntent().getStringExtra("goodsinfo");
            if (!com.ixlario.base.utils.StringUtil.isEmpty(json)) {
                orderGoods = gson.fromJson(json, OrderInfoEntity.Goods.class);
            }
        } else if ("1".equals(isOrderInfo)) {
            String josn = getIntent().getStringExtra("listGoods");
            if (!com.ixlario.base.utils.StringUtil.isEmpty(josn)) {
                listGoods = gson.fromJson(josn, AllOrderEntity.Data.class);
            }
        }

        // Nothing is bound unless one goods object was parsed; each is parsed only under its own
        // flag, so the ternaries below read the one that exists.
        if (orderGoods != null || listGoods != null) {
            ivGoodImg = head.findViewById(R.id.iv_wlgoodsimg);
            tvGoodName = head.findViewById(R.id.tv_wlgoodsname);
            tvSp = head.findViewById(R.id.tv_wlgoodsp);
            tvGoodPrice = head.findViewById(R.id.tv_wlgoodsprice);
            tvGoodNum = head.findViewById(R.id.tv_wlgoodsnum);
            tvLogisticsName = head.findViewById(R.id.tv_logisticsname);
            tvLogisticsNo = head.findViewById(R.id.tv_logisticsno);
            tvCopy = head.findViewById(R.id.tv_copy);
            ivCall = head.findViewById(R.id.iv_call);
            myListView = head.findViewById(R.id.lv_logisticslist);
            // A new adapter is built on every call, so each resume replaces the timeline with the
            // freshly fetched list.
            LogisticsAdapter logisticsAdapter = new LogisticsAdapter(logisticsData.getList());
            myListView.setAdapter(logisticsAdapter);
            String goodsimg = "0".equals(isOrderInfo) ? orderGoods.getGoods_img() : listGoods.getGoods_img();
            String goodname = "0".equals(isOrderInfo) ? orderGoods.getGoods_name() : listGoods.getGoods_name();
            String sp = "0".equals(isOrderInfo) ? orderGoods.getSpec_key_name() : listGoods.getSpec_key_name();
            String price = "0".equals(isOrderInfo) ? orderGoods.getGoods_price() : listGoods.getGoods_price();
            String num = "0".equals(isOrderInfo) ? orderGoods.getGoods_num() : listGoods.getGoods_num();
            imageLoader.displayImage(goodsimg, ivGoodImg, ImageOptions.petOptions);
            tvGoodName.setText(goodname);
            tvSp.setText(sp);
            // For example, price "59.00" and num "2" are shown as "¥59.00" and "x2".
            tvGoodPrice.setText("¥" + price);
            tvGoodNum.setText("x" + num);
            tvLogisticsName.setText(logisticsData.getShipping_name());
            tvLogisticsNo.setText("运单编号：" + logisticsData.getInvoice_no());
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the waybill number from logisticsData as it stands at click time, not
                    // when the listener was set.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setText(logisticsData.getInvoice_no());
                    CommonUtil.toastOnUi(LogisticsActivity.this, "复制编号成功~");
                }
            });
            ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a sheet titled with the carrier name that holds one item, the carrier
                    // phone; picking it goes to showPubDialog for confirmation.
                    new ActionSheetDialog(LogisticsActivity.this).builder()
                            .setTitle("联系" + logisticsData.getShipping_name() + "快递公司")
                            .setCancelable(true).setCanceledOnTouchOutside(true)
                            .addSheetItem(logisticsData.getTel(), ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    showPubDialog(logisticsData.getTel());
                                }
                            })
                            .show();
                }
            });

        }
    }

    /**
     * Confirmation dialog titled with the phone number. 呼叫 opens the dialer pre-filled through a
     * tel: URI, because ACTION_DIAL does not place the call itself; 取消 only closes the dialog.
     */
    private void showPubDialog(final String title) {
        new CustomDialog.Builder(this)
                .setTitle(title)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setStyle("2")
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + title);
                        intent.setData(data);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate refreshes the tracking each time the screen
        // comes back to the foreground, and each response rebuilds the header.
        presenter.getLgisticsData(orderId, refundId);
    }

    @Override
    public void getLogisticsVie(LogisticsEntity.Data logisticsData) {
        // A null result is ignored, which keeps any header already shown.
        if (logisticsData != null) {
            this.logisticsData =logisticsData;
            initHeadView();
        }
    }

    /**
     * Timeline rows for the shipment; getCount returns the size of the list given to the
     * constructor, so that list must not be null.
     */
    class LogisticsAdapter extends BaseAdapter {
        List<LogisticsEntity.Lists> list;
        public LogisticsAdapter(List<LogisticsEntity.Lists> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LogisticsHolder holder;
            View view;
            // On first use the row is inflated and its views are cached in a holder; recycled rows
            // get their holder back from the tag.
            if (null == convertView) {
                holder = new LogisticsHolder();
                view = LayoutInflater.from(LogisticsActivity.this).inflate(R.layout.item_logistics, null);
                holder.ivDian = view.findViewById(R.id.iv_dian);
                holder.tvContent = view.findViewById(R.id.tv_wlcontent);
                holder.viewTop = view.findViewById(R.id.view_toplines);
                holder.tvTime = view.findViewById(R.id.tv_wltime);
                view.setTag(holder);//通过setTag将holder存储在View中
            } else {
                view = convertView;
                //再次通过getTag把ViewHolder找回来
                holder = (LogisticsHolder) view.getTag();
            }
            // Row 0 is styled as the current step, with no connector line above it, a green dot
            // and green text. Every other row sets each property back explicitly, because a
            // recycled view may still carry row 0's styling.
            if (position==0){
                holder.viewTop.setVisibility(View.GONE);
                holder.ivDian.setBackground(getResources().getDrawable(R.drawable.round_gree));
                holder.tvContent.setTextColor(getResources().getColor(R.color.text_gree));
            }else {
                holder.viewTop.setVisibility(View.VISIBLE);
                holder.ivDian.setBackground(getResources().getDrawable(R.drawable.round));
                holder.tvContent.setTextColor(getResources().getColor(R.color.fontcolor4));
            }
            holder.tvContent.setText(list.get(position).getContext());
            holder.tvTime.setText(list.get(position).getTime());
            return view;
        }
    }


    class LogisticsHolder {
        private View viewTop;
        private ImageView ivDian;
        private TextView tvContent;
        private TextView tvTime;
    }

    @Override
    public void getWanBuyData(WantBuyGoodsEntity.Data data) {
        // A null page goes to onLoadComplete instead of callAfterLoad.
        if (data == null) onLoadComplete();
        else callAfterLoad(data);
    }

    @Override
    protected LogisticsPresen createPresenter() {
        return new LogisticsPresen(this);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // Starts empty; pages of recommended goods are delivered later through getWanBuyData.
        return new CommonLikeAdapter(this, new ArrayList<WantBuyGoodsEntity.Goods>());
    }

    @Override
    protected void getDataFromServer(int page, int pageSize) {
        // Each page request goes to the presenter, and its result comes back through
        // getWanBuyData.
        presenter.getWantBuyData(page);
    }

    @Override
    protected View getHeaderView() {
        // Kept in head so that initHeadView can find the goods and logistics views once data
        // arrives.
        head = getLayoutInflater().inflate(R.layout.heard_logistics, null);
        return head;
    }
}
