/*
 * Shows an order's detail screen: a header view filled from a single order record, above a paged
 * list of goods rows. onCreate reads the orderId and goodsId extras, and onResume asks the
 * presenter for the order. The presenter answers through getOrderInfo, which stores the order and
 * fills the header through initHeadView. List pages flow from getDataFromServer(page, pageSize) to
 * presenter.getWantBuyData, and come back through getWanBuyData. initHeadView needs both head,
 * which only getHeaderView sets, and orderInfoEntity to be non-null.
 */
package com.xj.newMvp;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.OrderInfoEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.adapter.CommonLikeAdapter;
import com.xj.newMvp.mvpPresent.OrderInfoPresent;
import com.xj.newMvp.mvpView.OrderInfoView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import butterknife.BindView;

public class OrderInfActivity extends XListViewActivity<WantBuyGoodsEntity.Data,OrderInfoView, OrderInfoPresent> implements OrderInfoView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView inBack;
    /**
     * Read from the intent in onCreate, so it is null when the extra is absent; it is sent to the
     * presenter and passed on to the logistics screen.
     */
    private String orderId;
    /**
     * Also taken from the intent, not from the loaded order; it is both sent to the presenter and
     * the id opened by the goods-detail click.
     */
    private String goodsId;
    private TextView tvStatus;
    private TextView tvSM;
    private TextView tvLT;
    private TextView tvNamePhone;
    private TextView tvUserAddress;
    private TextView tvFrom;
    private ImageView ivGoodsImg;
    private TextView tvGoodsPrice;
    private TextView tvGoodsName;
    private TextView tvSp;
    private TextView tvGoodsNum;
    private TextView tvGoodsPrice1;
    private TextView tvBBSale;
    private TextView tvAllSale;
    private TextView tvAllPay;
    private TextView tvRelaPay;
    private TextView tvOrderNo;
    private TextView tvOrderTime;
    private TextView tvApplyAfterSale;
    private RelativeLayout rlDong;
    private TextView tvCopy;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Null until a response with a non-null order arrives; each later response in onResume
     * replaces it, and the click listeners read it only when clicked.
     */
    private OrderInfoEntity.Order orderInfoEntity;
    /**
     * Root of the inflated header layout; every findViewById in initHeadView searches under it.
     */
    private View head;
    private AutoRelativeLayout arlOrderinfoDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderinfo);
        tvTitle.setText("订单详情");
        setIsShwoNum(false);
        orderId = getIntent().getStringExtra("orderId");
        goodsId = getIntent().getStringExtra("goodsId");
        // Order details are not requested here; onResume, which always runs after onCreate,
        // requests them.
        getDataFromServer();
    }

    /**
     * Runs again on every order response, so the lookups, texts and listeners are reapplied each
     * time rather than once.
     */
    private void initHeadView() {
        // The back button gets its listener only here, so it has none until an order response with
        // a non-null order has arrived.
        inBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvStatus = (TextView) head.findViewById(R.id.tv_statusname);
        rlDong = (RelativeLayout) head.findViewById(R.id.rl_dong);
        tvSM = (TextView) head.findViewById(R.id.tv_sm);
        tvLT = (TextView) head.findViewById(R.id.tv_logisticstime);
        tvNamePhone = (TextView) head.findViewById(R.id.tv_nameandphone);
        tvUserAddress = (TextView) head.findViewById(R.id.tv_useraddress);
        tvFrom = (TextView) head.findViewById(R.id.tv_from);
        ivGoodsImg = (ImageView) head.findViewById(R.id.iv_goodsimg);
        tvGoodsName = (TextView) head.findViewById(R.id.tv_goodsname);
        tvSp = (TextView) head.findViewById(R.id.tv_goodsp);
        tvGoodsPrice = (TextView) head.findViewById(R.id.tv_goodsprice);
        tvGoodsPrice1 = (TextView) head.findViewById(R.id.tv_goodsprice1);
        tvBBSale = (TextView) head.findViewById(R.id.tv_bbsale);
        tvAllSale = (TextView) head.findViewById(R.id.tv_allsale);
        tvAllPay = (TextView) head.findViewById(R.id.tv_allpay);
        tvRelaPay = (TextView) head.findViewById(R.id.tv_releapay);
        tvOrderNo = (TextView) head.findViewById(R.id.tv_orderno);
        tvOrderTime = (TextView) head.findViewById(R.id.tv_orderTime);
        tvCopy= (TextView) head.findViewById(R.id.tv_copy);
        tvGoodsNum= (TextView) head.findViewById(R.id.tv_goodsnum);
        tvApplyAfterSale= (TextView) head.findViewById(R.id.tv_applyaftersale);
        arlOrderinfoDetail= (AutoRelativeLayout) head.findViewById(R.id.arl_orderinfo_detail);
        // getIs_after() must not be null or equals() throws. "0" hides the after-sale entry, "2"
        // shows a label with no listener, and any other value makes it clickable.
        if (orderInfoEntity.getIs_after().equals("0")) {
            tvApplyAfterSale.setVisibility(View.GONE);
        } else if (orderInfoEntity.getIs_after().equals("2")){
            tvApplyAfterSale.setText("售后中");
            tvApplyAfterSale.setOnClickListener(null);
            tvApplyAfterSale.setVisibility(View.VISIBLE);
        }else{
            tvApplyAfterSale.setVisibility(View.VISIBLE);
            tvApplyAfterSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(m_Instance, ServiceTypeActivity.class);
                    // Extra keys are spelled exactly as the receiving screen must read them,
                    // including "orderid" and "orserstatus".
                    intent.putExtra("orderid",orderInfoEntity.getOrder_id());
                    intent.putExtra("goodsid", orderInfoEntity.getGoods().getGoods_id());
                    intent.putExtra("orserstatus", orderInfoEntity.getOrder_status());
                    startActivity(intent);
                }
            });
        }

        tvStatus.setText(orderInfoEntity.getStatus_name());
        // String concatenation turns a null consignee or mobile into the text "null" rather than
        // failing.
        tvNamePhone.setText(orderInfoEntity.getConsignee()+" "+orderInfoEntity.getMobile());
        tvUserAddress.setText(orderInfoEntity.getAdd());
        tvFrom.setText(orderInfoEntity.getShipper());
        imageLoader.displayImage(orderInfoEntity.getGoods().getGoods_img(),ivGoodsImg, ImageOptions.petOptions);
        tvGoodsName.setText(orderInfoEntity.getGoods().getGoods_name());
        tvSp.setText(orderInfoEntity.getGoods().getSpec_key_name());
        // Each amount is shown as returned with a "¥" prefix; no number formatting or rounding
        // happens here.
        tvGoodsPrice.setText("¥"+orderInfoEntity.getGoods().getGoods_price());
        tvGoodsNum.setText("x"+orderInfoEntity.getGoods().getGoods_num());
        tvGoodsPrice1.setText("¥"+orderInfoEntity.getGoods_price());
        tvBBSale.setText("¥"+orderInfoEntity.getCoupon_price());
        tvAllPay.setText("¥"+orderInfoEntity.getTotal_amount());
        tvRelaPay.setText("¥"+orderInfoEntity.getOrder_amount());
        tvOrderNo.setText("订单编号："+orderInfoEntity.getOrder_sn());
        tvOrderTime.setText("下单时间："+orderInfoEntity.getOrder_time());

        // Status "2" or "3" shows the logistics row and then needs getShipping() to be non-null;
        // any other status hides the row. getOrder_status() itself must be non-null.
        if (orderInfoEntity.getOrder_status().equals("2") || orderInfoEntity.getOrder_status().equals("3")){
            rlDong.setVisibility(View.VISIBLE);
            tvSM.setText(orderInfoEntity.getShipping().getContext());
            tvLT.setText(orderInfoEntity.getShipping().getTime());
            rlDong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The goods object is serialized to JSON with Gson so it can travel as a plain
                    // string extra; "isOrderInfo" is set to "0".
                    String goodsinfo = new Gson().toJson(orderInfoEntity.getGoods());
                    Intent intent=new Intent(OrderInfActivity.this,LogisticsActivity.class);
                    intent.putExtra("orderId",orderId);
                    intent.putExtra("isOrderInfo","0");
                    intent.putExtra("goodsinfo",goodsinfo);
                    startActivity(intent);
                }
            });
        }else{
            rlDong.setVisibility(View.GONE);
        }
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only the order number, not the "订单编号：" label shown in tvOrderNo.
                cmb.setText(orderInfoEntity.getOrder_sn());
                CommonUtil.toastOnUi(OrderInfActivity.this,"复制订单号成功~");
            }
        });
        arlOrderinfoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(OrderInfActivity.this,GoodsInfoActivity.class);
                // Uses the goodsId extra, not the goods id inside the loaded order.
                intent.putExtra("goodsId",goodsId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected OrderInfoPresent createPresenter() {
        return new OrderInfoPresent(this);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // Starts with an empty list; rows are added only after pages come back through
        // getWanBuyData.
        return new CommonLikeAdapter(this, new ArrayList<WantBuyGoodsEntity.Goods>());
    }

    @Override
    protected void getDataFromServer(int page, int pageSize) {
        // pageSize is not forwarded; the presenter receives only the page number.
        presenter.getWantBuyData(page);
    }

    @Override
    public void getOrderInfo(OrderInfoEntity.Data data) {
        // A response without an order leaves the header and stored order from any earlier response
        // unchanged; data itself must be non-null.
        if (data.getOrder() !=null){
            orderInfoEntity=data.getOrder();
            initHeadView();
        }
    }

    @Override
    public void getWanBuyData(WantBuyGoodsEntity.Data data) {
        // A null page ends the loading state without adding any rows; a non-null page is passed to
        // callAfterLoad.
        if(data == null){
            onLoadComplete();
        }else{
            callAfterLoad(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so the header is refetched and redrawn each time the screen
        // returns to the front.
        presenter.getOrderInfo(orderId,goodsId);
    }

    @Override
    protected View getHeaderView() {
        // Inflated with no parent; the result is also stored in head for initHeadView.
        return head = getLayoutInflater().inflate(R.layout.heard_orderinfo,null);
    }
}
