/*
 * Shows an after-sale refund record with one action button whose label, visibility and click
 * behaviour depend on the record's return_status. onCreate reads the extras and asks
 * RefundInfoPresent to load the record. getData(RefundInfoEntity) stores the entity and runs
 * initView, which fills the views and sets up the branches for each status. For status "5" the
 * button opens a bottom dialog: the user picks a carrier from the entity's express list, types a
 * tracking number and submits through presenter.setLogistics. On success the record is reloaded,
 * and initView runs again with the new status. The entity, expressId and mDialog are shared
 * between the dialog, the carrier picker and the submit handler.
 */
package com.xj.newMvp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.activity.tab4.AboutActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.OrderInfoEntity;
import com.xj.newMvp.Entity.RefundInfoEntity;
import com.xj.newMvp.mvpPresent.RefundInfoPresent;
import com.xj.newMvp.mvpView.RefundInfoView;
import com.xj.newMvp.utils.PickerViewUtil;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RefundInfoActivity extends MvpActivity<RefundInfoPresent> implements RefundInfoView {


    @BindView(R.id.tv_fillinlogistics)
    TextView tvFillInLogistics;
    @BindView(R.id.tv_statusname)
    TextView tvStatusName;
    @BindView(R.id.tv_tieme)
    TextView tvTime;
    @BindView(R.id.tv_statuscontent)
    TextView tvStatusContent;
    @BindView(R.id.tv_proposal)
    TextView tvProposal;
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
    @BindView(R.id.ll_supinfo)
    LinearLayout llSupInfo;
    @BindView(R.id.tv_getname)
    TextView tvGetNam;
    @BindView(R.id.tv_getphone)
    TextView tvGetPhone;
    @BindView(R.id.tv_getaddress)
    TextView tvGetAddress;


    /**
     * Created the first time showDialog runs and reused after that; the carrier picker hides it
     * and shows it again around the wheel.
     */
    private Dialog mDialog;


    private RefundInfoEntity entity;
    /**
     * The id of the carrier chosen on the wheel. It stays set between dialog openings and must be
     * non-empty before a submit goes through.
     */
    private String expressId;
    /**
     * Rebuilt on each click of the status "9" shipping text and sent to LogisticsActivity as JSON.
     */
    private OrderInfoEntity.Goods goods;
    private String refundid = "";//售后编号
    private String isMyShop = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_refundinfo);
        new TitleBar(4, RefundInfoActivity.this).setTitle("退款详情");
        // Kept so the record can be reloaded after logistics are submitted.
        refundid = getIntent().getStringExtra("applyid");
        isMyShop = StringUtil.strNullToDefault(getIntent().getStringExtra("isMyShop"), "0");
        presenter.getData(refundid);

    }

    @Override
    protected RefundInfoPresent createPresenter() {
        return new RefundInfoPresent(m_Instance);
    }

    /**
     * Runs after every load that returned data, including the reload after a logistics submit.
     * Texts and listeners are reset each time, but nothing here makes tvFillInLogistics,
     * tvStatusContent or llSupInfo go back to their earlier visibility.
     */
    private void initView() {


        tvFillInLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The status is read from entity when the button is clicked, so after a reload the
                // click follows the new status. Statuses other than "1", "2" and "5" make the
                // click do nothing.
                if ("5".equals(entity.getData().getInfo().getReturn_status())) {
                    showDialog();
                } else if ("1".equals(entity.getData().getInfo().getReturn_status()) || "2".equals(entity.getData().getInfo().getReturn_status())) {
                    Intent intent = new Intent(m_Instance, ServiceTypeActivity.class);
                    intent.putExtra("orderid", entity.getData().getInfo().getOrder_id());
                    intent.putExtra("goodsid", entity.getData().getGoods().getGoods_id());
                    intent.putExtra("afterid", entity.getData().getInfo().getId());//售后单子的ID
                    startActivity(intent);
                }
            }
        });


        rlCS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(m_Instance, AboutActivity.class);
                startActivity(intent);
            }
        });

        // This runs before the status branches. The label changes below still happen, but the
        // button stays hidden.
        if ("1".equals(isMyShop)) {
            tvFillInLogistics.setVisibility(View.GONE);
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
        tvStatusContent.setText(entity.getData().getRemind().getTip());
        tvProposal.setText(entity.getData().getRemind().getHelp());

        //按售后状态调整按钮和提示
        if ("1".equals(entity.getData().getInfo().getReturn_status()) || "2".equals(entity.getData().getInfo().getReturn_status())) {
            // Statuses "1" and "2" give the button the edit label. The listener above then opens
            // ServiceTypeActivity. Statuses that no branch covers keep the label from the layout.
            tvFillInLogistics.setText("修改申请");
        } else if ("3".equals(entity.getData().getInfo().getReturn_status())) {
            tvFillInLogistics.setVisibility(View.GONE);
        } else if ("5".equals(entity.getData().getInfo().getReturn_status())) {
            tvFillInLogistics.setText("填写物流信息");
        } else if ("8".equals(entity.getData().getInfo().getReturn_status())) {
            // Status "8" also hides the tip text set just above.
            tvFillInLogistics.setVisibility(View.GONE);
            tvStatusContent.setVisibility(View.GONE);
        } else if ("9".equals(entity.getData().getInfo().getReturn_status())) {
            tvFillInLogistics.setVisibility(View.GONE);
            // For status "9" the help text is replaced by the latest shipping time and text on two
            // lines, so time T and text C show as "T\nC". getShipping() must not be null for this
            // status.
            tvProposal.setText(entity.getData().getRemind().getShipping().getTime() + "\n" + entity.getData().getRemind().getShipping().getContext());
            tvProposal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the goods fields one by one into an OrderInfoEntity.Goods, which is
                    // serialized by Gson into the "goodsinfo" extra.
                    goods = new OrderInfoEntity.Goods();
                    goods.setGoods_id(entity.getData().getGoods().getGoods_id());
                    goods.setGoods_name(entity.getData().getGoods().getGoods_name());
                    goods.setGoods_img(entity.getData().getGoods().getGoods_img());
                    goods.setSpec_key_name(entity.getData().getGoods().getSpec_key_name());
                    goods.setSpec_key(entity.getData().getGoods().getSpec_key());
                    goods.setGoods_num(entity.getData().getGoods().getGoods_num());
                    goods.setGoods_price(entity.getData().getGoods().getGoods_price());
                    String goodsinfo = new Gson().toJson(goods);

                    Intent intent = new Intent(m_Instance, LogisticsActivity.class);
                    intent.putExtra("orderId", entity.getData().getInfo().getOrder_id());
                    intent.putExtra("isOrderInfo", "0");
                    intent.putExtra("infoid", entity.getData().getInfo().getId());
                    intent.putExtra("goodsinfo", goodsinfo);
                    startActivity(intent);
                }
            });
        }


        // The receiver's name, phone and address are filled in only for statuses "5" and "9".
        // Nothing hides this block again on a later reload.
        if ("5".equals(entity.getData().getInfo().getReturn_status()) || "9".equals(entity.getData().getInfo().getReturn_status())) {
            llSupInfo.setVisibility(View.VISIBLE);
            tvGetNam.setText(entity.getData().getRemind().getAfter_name());
            tvGetPhone.setText(entity.getData().getRemind().getAfter_tel());
            tvGetAddress.setText(entity.getData().getRemind().getAfter_address());
        }
    }


    /**
     * 填写物流信息
     */
    private void showDialog() {
        // A new layout is inflated on every call, but it is added only when the dialog is first
        // created. The views looked up below therefore always come from that first layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_logistics, null, false);
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.GoodsActionSheetDialogStyle);
            mDialog.addContentView(view, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
        }
        // If the dialog is already on screen it is dismissed first; the show() call below then
        // shows it again.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        // findViewById on the dialog searches the content added at creation, so these ids must
        // exist in dialog_logistics.
        TextView textView = mDialog.findViewById(R.id.tv_logisticsname);
        TextView commit = mDialog.findViewById(R.id.pop_commit);

        final EditText tvNo = mDialog.findViewById(R.id.et_no);

        // Rebuilds the carrier name list and attaches the picker to the carrier text each time the
        // dialog opens.
        showPickerView(textView);


        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The carrier is checked first, then a trimmed non-empty tracking number;
                // setLogistics is called only when both pass.
                if (StringUtil.isEmpty(expressId)) {
                    CommonUtil.toastOnUi(m_Instance, "请选择物流...");
                } else if (StringUtil.isEmpty(tvNo.getText().toString().trim())) {
                    CommonUtil.toastOnUi(m_Instance, "请输入物流单号...");
                } else {
                    //完善物流
                    presenter.setLogistics(entity.getData().getInfo().getId(), expressId
                            , tvNo.getText().toString().trim(), new RefundInfoPresent.setSuc() {
                                @Override
                                public void suc() {
                                    // Closes the dialog and reloads the record, which runs
                                    // initView again with the updated status.
                                    mDialog.dismiss();
                                    presenter.getData(refundid);
                                }
                            });
                }
            }
        });
        mDialog.show();


        //获得窗口对象及属性
        Display d = getWindowManager().getDefaultDisplay();//获取屏幕
        WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
        // The dialog's width is set to the full display width in pixels after it is shown, and it
        // sits at the bottom through the gravity set above.
        attributes.width = d.getWidth();
        mDialog.getWindow().setAttributes(attributes);


    }


    /**
     * mList keeps the index order of getExpress(), so one wheel position gives both the label and
     * the carrier id. Position 2, for example, shows the third name and sets expressId to the
     * third express entry's id.
     */
    private void showPickerView(final TextView textView) {

        final List<String> mList = new ArrayList<>();
        for (int i = 0; i < entity.getData().getExpress().size(); i++) {
            mList.add(entity.getData().getExpress().get(i).getShipping_name());
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is hidden rather than dismissed while the wheel is up. It is shown
                // again both when an item is picked and when the wheel is dismissed.
                mDialog.hide();

                PickerViewUtil.alertBottomWheelOption(m_Instance, mList, new PickerViewUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        textView.setText(mList.get(postion));
                        expressId = entity.getData().getExpress().get(postion).getId();

                        mDialog.show();
                    }
                }, new PickerViewUtil.OnDissmiss() {
                    @Override
                    public void dismiss() {
                        mDialog.show();

                    }
                });

            }
        });
    }

    @Override
    public void getData(RefundInfoEntity entity) {
        if (entity.getData() != null) {
            this.entity = entity;
            initView();
        }
    }
}
