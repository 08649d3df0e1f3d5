/*
 * Fetches the result of a payment for the group given by the "gid" extra and shows it. The reply
 * supplies an order id, a goods id and a header list. Its size is shown as a number, and its
 * entries are listed in a horizontal RecyclerView sized to fit them. One button opens
 * OrderInfActivity with the returned ids and the other opens GoodsHomeActivity, and both close
 * this screen.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.FGPaySuccessEntity;
import com.xj.newMvp.adapter.FightGroupManInfoAdapter;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class FGPaySuccessActivity extends MosbyActivity {

    @BindView(R.id.rv_fgsuccess)
    RecyclerView rvFGSuccess;
    @BindView(R.id.tv_goorder)
    TextView tvGoOrder;
    @BindView(R.id.tv_gohome)
    TextView tvGoHome;
    @BindView(R.id.tv_mannum)
    TextView tvManNum;
    /**
     * Filled only when getSuccess succeeds, so they stay null until the reply arrives.
     */
    private String orderId;
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fgpaysuccess);
        new TitleBar(4, this).setTitle("支付结果");
        // A missing "gid" extra becomes an empty string. The request starts before the click
        // listeners are set, but its result only comes back through the callback.
        getSuccess(StringUtil.strNullToEmp(getIntent().getStringExtra("gid")));
        initView();
    }

    private void initView() {
        tvGoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the user taps before the reply arrives, orderId and goodsId are passed as
                // null extras.
                Intent intent = new Intent();
                intent.setClass(m_Instance, OrderInfActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                finish();
            }
        });
        tvGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(m_Instance, GoodsHomeActivity.class));
                finish();
            }
        });
    }

    public void getSuccess(String gid) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETFGSUCCESSPAY);
        Type type = new TypeToken<FGPaySuccessEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Instance, url);
        request.add("gid", gid);
        DoNetWork doNetWork = new DoNetWork<FGPaySuccessEntity>(m_Instance, url, type, request, "", new DoNetWork.EntityAccessListener<FGPaySuccessEntity>() {
            @Override
            public void onSuccess(FGPaySuccessEntity entity) {
                orderId = entity.getData().getOrder_id();
                goodsId = entity.getData().getGoods_id();
                // The count is the number of entries in the header list. The "" prefix turns the
                // int into text.
                tvManNum.setText("" + entity.getData().getHeader().size());
                rvFGSuccess.setLayoutManager(new LinearLayoutManager(m_Instance, LinearLayoutManager.HORIZONTAL, false));

                // The width is 55 per entry, converted through CommonUtil.numToDp. For example, 3
                // entries pass 165. The list is then centred in its parent instead of filling the
                // full width.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(CommonUtil.numToDp(m_Instance, (entity.getData().getHeader().size() * 55)), ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                rvFGSuccess.setAdapter(new FightGroupManInfoAdapter(m_Instance, entity.getData().getHeader()));

                // Uses RelativeLayout.LayoutParams, so the RecyclerView's parent must be a
                // RelativeLayout.
                rvFGSuccess.setLayoutParams(layoutParams);

            }
        }, true, true);
    }

}
