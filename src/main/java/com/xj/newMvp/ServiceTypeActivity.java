/*
 * Shows the goods in an order so the user can choose an after-sale service type, then passes that
 * choice on to ApplyRefundActivity. onCreate reads the order, goods, after-sale and status extras,
 * registers a receiver that closes the screen, and starts getAfterSale. When the request succeeds,
 * the response is stored in afterSaleInfoEntity and onClick fills the goods views and attaches the
 * two option listeners. Until then, tapping either option does nothing. onDestroy unregisters the
 * receiver that onCreate registered.
 */
package com.xj.newMvp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AfterSaleInfoEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

/**
 * 类描述：选择服务类型
 */
public class ServiceTypeActivity extends MosbyActivity {

    private TitleBar titleBar;
    private BroadReciver broadReciver;
    private String orderId;
    private String goodsId;
    private String afterId;
    private String orderStatus;


    RelativeLayout rlOnlyMoney;
    RelativeLayout rlMoneyAndGood;
    ImageView ivGoodImg;
    TextView tvGoodName;
    TextView tvSpec;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Only the getAfterSale success callback sets this field. onClick and both listeners read it,
     * so onClick must not run before that callback.
     */
    private com.xj.newMvp.Entity.AfterSaleInfoEntity afterSaleInfoEntity;

    @Override
    protected void onCreate( final Bundle bundle) {
        super.onCreate( bundle);
        setContentView(R.layout.activity_servicetype);
        titleBar = new TitleBar(3,this);
        titleBar.setTitle("选择服务类型");
        orderId = StringUtil.strNullToEmp(getIntent().getStringExtra("orderid"));
        goodsId = StringUtil.strNullToEmp(getIntent().getStringExtra("goodsid"));
        afterId = StringUtil.strNullToEmp(getIntent().getStringExtra("afterid"));
        // The extra key is "orserstatus", spelled exactly as written here, and callers must send
        // it under that key.
        orderStatus = StringUtil.strNullToEmp(getIntent().getStringExtra("orserstatus"));
        IntentFilter intentFilter = new IntentFilter();
        // Any broadcast with this action reaches BroadReciver and finishes the screen, so another
        // component can close it by sending the action.
        intentFilter.addAction("closeservicetypeactivity");
        broadReciver = new BroadReciver();
        registerReceiver(broadReciver,intentFilter);
        //请求售后页面信息
        getAfterSale();
        // With status "5" the money-and-goods row is hidden and only the refund-only row stays
        // visible. A GONE view cannot be tapped, so the listener that is attached to it later
        // never fires.
        if(orderStatus.equals("5")){
            rlMoneyAndGood.setVisibility(View.GONE);
        }
    }

    /**
     * Despite its name, this also fills the goods image, name, spec and title-bar cart count from
     * the response before wiring the two rows.
     */
    private void onClick() {
        imageLoader.displayImage(afterSaleInfoEntity.getData().getGoods().getGoods_img(),ivGoodImg,ImageOptions.petOptions);
        tvGoodName.setText(afterSaleInfoEntity.getData().getGoods().getGoods_name());
        tvSpec.setText(afterSaleInfoEntity.getData().getGoods().getSpec_key_name());
        titleBar.setShopCarNum(afterSaleInfoEntity.getData().getOrder().getCart());
        rlOnlyMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole response goes to the next screen as JSON in the "info" extra, with
                // "type" "1". The other row differs only in sending "2".
                Gson gson = new Gson();
                String s = gson.toJson(afterSaleInfoEntity);
                Intent intent = new Intent(m_Instance,ApplyRefundActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("info",s);
                intent.putExtra("afterId",afterId);
                startActivity(intent);
            }
        });
        rlMoneyAndGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                String s = gson.toJson(afterSaleInfoEntity);
                Intent intent = new Intent(m_Instance,ApplyRefundActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("info",s);
                intent.putExtra("afterId",afterId);
                startActivity(intent);
            }
        });
    }

    /**
     * 请求售后信息
     */
    public void getAfterSale(){
        String reqUrl = UrlUtils.getGoodsUrl(UrlUtils.GETAFTERSALEINFO);
        Type type = new TypeToken<com.xj.newMvp.Entity.AfterSaleInfoEntity>() {}.getType();
        CommonRequest commonRequest = new CommonRequest(m_Instance,reqUrl);
        // The request carries only order_id and goods_id. afterId is never sent to the server; it
        // is only forwarded to ApplyRefundActivity.
        commonRequest.add("order_id",orderId);
        commonRequest.add("goods_id",goodsId);
        new DoNetWork<com.xj.newMvp.Entity.AfterSaleInfoEntity>(m_Instance,reqUrl,type,commonRequest,"", new DoNetWork.EntityAccessListener<com.xj.newMvp.Entity.AfterSaleInfoEntity>() {
            @Override
            public void onSuccess(com.xj.newMvp.Entity.AfterSaleInfoEntity responseData) {
                afterSaleInfoEntity = responseData;
                onClick();
            }
        },true,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registerReceiver call in onCreate. Without it, the receiver would
        // stay registered after the activity is destroyed.
        unregisterReceiver(broadReciver);
    }

    class BroadReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes through m_Instance, not through the Context passed to onReceive.
            m_Instance.finish();
        }
    }
}
