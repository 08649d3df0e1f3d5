/*
 * Shows the details of a completed refund. onCreate reads the refund id from the launching intent
 * and asks the presenter for data. The presenter answers through the getData callback, which
 * stores the entity and fills the views. The view fields are assigned by
 * RefundSucActivity_ViewBinding, so they must be bound before getData runs.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.activity.tab4.AboutActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.RefundInfoEntity;
import com.xj.newMvp.mvpPresent.RefundInfoPresent;
import com.xj.newMvp.mvpView.RefundInfoView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.ImageOptions;

public class RefundSucActivity extends MvpActivity<RefundInfoPresent> implements RefundInfoView{

    TextView tvStatusName;
    ImageView ivGoodsImg;
    TextView tvGoodsName;
    TextView tvReasonsRefund;
    TextView tvRefundAmount;
    TextView tvApplyTime;
    TextView tvRefundNo;
    RelativeLayout rlCS;
    TextView tvTime;
    TextView tvExplain;
    TextView tvAllPrice;
    TextView tvActualPrice;
    TextView tvFreight;
    TextView tvDebit;
    TextView tvReasonDebit;
    TextView tvOupon;
    TextView tvOuponReason;

    /**
     * Holds the last response accepted by getData; initView reads every label from it, so it must
     * be set before initView runs.
     */
    private RefundInfoEntity entity;
    private String refundid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refundsuc);
        new TitleBar(4,this).setTitle("退款成功");

        // The refund id arrives under the "applyid" extra, and whatever that extra holds,
        // including null when it is absent, is passed on to the presenter unchanged.
        refundid = getIntent().getStringExtra("applyid");
        presenter.getData(refundid);
    }
    @Override
    protected RefundInfoPresent createPresenter() {
        return new RefundInfoPresent(m_Instance);
    }

    private void initView(){
        // Tapping rlCS opens AboutActivity with no extras; no refund data is carried over.
        rlCS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(m_Instance, AboutActivity.class);
                startActivity(intent);
            }
        });

        imageLoader.displayImage(entity.getData().getGoods().getGoods_img(), ivGoodsImg, ImageOptions.petOptions);
        tvGoodsName.setText(entity.getData().getGoods().getGoods_name());
        tvReasonsRefund.setText(entity.getData().getInfo().getReason());
        // Amounts are shown by prefixing the raw value with "¥" and no number formatting, so the
        // text is exactly what the entity returns.
        tvRefundAmount.setText("¥"+entity.getData().getInfo().getRefund());
        tvApplyTime.setText(entity.getData().getInfo().getAdd_time());
        tvRefundNo.setText(entity.getData().getInfo().getReturn_id());
        tvStatusName.setText(entity.getData().getRemind().getTitle());
        tvExplain.setText(entity.getData().getRemind().getTip());
        tvAllPrice.setText("¥"+entity.getData().getRemind().getTotal_amount());
        tvActualPrice.setText("¥"+entity.getData().getRemind().getOrder_amount());
        tvFreight.setText("¥"+entity.getData().getRemind().getShipping_price());
        tvDebit.setText("¥"+entity.getData().getRemind().getDeduct_money());
        tvReasonDebit.setText(entity.getData().getRemind().getDeduct_note());
        tvOupon.setText("¥"+entity.getData().getRemind().getCoupon_price());
        tvOuponReason.setText(entity.getData().getRemind().getCoupon_name());
        // tvTime shows the same add_time value as tvApplyTime.
        tvTime.setText(entity.getData().getInfo().getAdd_time());
    }

    @Override
    public void getData(RefundInfoEntity entity) {
        // A response whose getData() is null is dropped, so the previous entity stays and no view
        // is touched.
        if(entity.getData() !=null) {
            this.entity = entity;
            initView();
        }
    }
}
