/*
 * Shows one after-sale refund record that has failed and offers the user two actions: edit the
 * application or cancel it. onCreate reads the "applyid" and "isMyShop" extras and asks
 * RefundInfoPresent to load the record. The presenter answers through getData(RefundInfoEntity),
 * which stores the entity and runs initView. initView fills the bound views from the entity's
 * goods, info and remind parts and attaches the click handlers. The handlers read the stored
 * entity, so they exist only after a load that returned data. A successful cancel replaces this
 * screen with RefundInfoActivity for the same id.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.activity.tab4.AboutActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.RefundInfoEntity;
import com.xj.newMvp.mvpPresent.RefundInfoPresent;
import com.xj.newMvp.mvpView.RefundInfoView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

public class RefundFaildActivity extends MvpActivity<RefundInfoPresent> implements RefundInfoView {


    @BindView(R.id.iv_goodsimg)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goodsname)
    TextView tvGoodsName;
    @BindView(R.id.tv_reasonsrefund)
    TextView tvReasonsRefund;
    @BindView(R.id.tv_refundamount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_applytime)
    TextView tvApplyTime;
    @BindView(R.id.tv_refundno)
    TextView tvRefundNo;
    @BindView(R.id.rl_cs)
    RelativeLayout rlCS;
    @BindView(R.id.tv_statusname)
    TextView tvStatusName;
    @BindView(R.id.tv_tieme)
    TextView tvTime;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(org.pelvenix.skretrofit.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_editapply)
    TextView tvEditApply;
    @BindView(R.id.tv_cancelapply)
    TextView tvCancel;
    @BindView(R.id.ll_twobutton)
    LinearLayout llTwoButton;


    /**
     * Holds the last response whose getData() was non-null; every click handler set up in initView
     * reads it when clicked.
     */
    private RefundInfoEntity entity;
    private String refundid;
    /**
     * A missing extra becomes "0" in onCreate; only the exact string "1" hides the edit and cancel
     * row.
     */
    private String isMyShop = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refundfaild);
        new TitleBar(4, RefundFaildActivity.this).setTitle("退款失败");
        // This same id is passed on unchanged to RefundInfoActivity after a successful cancel; a
        // missing extra leaves it null.
        refundid = getIntent().getStringExtra("applyid");
        isMyShop = StringUtil.strNullToDefault(getIntent().getStringExtra("isMyShop"), "0");
        // The views stay unfilled until the presenter calls getData(RefundInfoEntity) below.
        presenter.getData(refundid);
    }


    /**
     * Runs once for each load that returned data. setOnClickListener replaces any earlier
     * listener, so repeated calls do not stack handlers.
     */
    private void initView() {
        rlCS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(m_Instance, AboutActivity.class);
                startActivity(intent);
            }
        });

        // There is no else branch, so this only hides the row and never shows it again.
        if ("1".equals(isMyShop)) {
            llTwoButton.setVisibility(View.GONE);
        }


        imageLoader.displayImage(entity.getData().getGoods().getGoods_img(), ivGoodsImg, ImageOptions.petOptions);
        tvGoodsName.setText(entity.getData().getGoods().getGoods_name());
        tvReasonsRefund.setText(entity.getData().getInfo().getReason());
        // The amount is shown as returned, with only the currency sign added in front, so "12.50"
        // displays as "¥12.50".
        tvRefundAmount.setText("¥" + entity.getData().getInfo().getRefund());
        tvApplyTime.setText(entity.getData().getInfo().getAdd_time());
        tvRefundNo.setText(entity.getData().getInfo().getReturn_id());
        tvStatusName.setText(entity.getData().getRemind().getTitle());
        tvTime.setText(entity.getData().getRemind().getTime());
        tvTip.setText(entity.getData().getRemind().getTip());
        tvReason.setText(entity.getData().getRemind().getRefuse());
        tvContent.setText(entity.getData().getRemind().getHelp());
        tvEditApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id, goods id and after-sale record id are passed under the keys
                // "orderid", "goodsid" and "afterid".
                Intent intent = new Intent(m_Instance, ServiceTypeActivity.class);
                intent.putExtra("orderid", entity.getData().getInfo().getOrder_id());
                intent.putExtra("goodsid", entity.getData().getGoods().getGoods_id());
                intent.putExtra("afterid", entity.getData().getInfo().getId());//售后单子的ID
                startActivity(intent);

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The after-sale record id goes to the presenter. On success this activity
                // finishes after opening RefundInfoActivity, so Back does not return to this
                // screen.
                presenter.cancelAfterSale(entity.getData().getInfo().getId(), new RefundInfoPresent.OnSuc() {
                    @Override
                    public void onSuccess2() {
                        Intent intent = new Intent(m_Instance, RefundInfoActivity.class);
                        intent.putExtra("applyid", refundid);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }


    @Override
    protected RefundInfoPresent createPresenter() {
        return new RefundInfoPresent(m_Instance);
    }

    @Override
    public void getData(RefundInfoEntity entity) {
        if (entity.getData() != null) {
            this.entity = entity;
            initView();
        }
    }
}
