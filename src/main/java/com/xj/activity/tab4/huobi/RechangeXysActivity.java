/*
 * Exchanges usercc for wishtree at the bili rate, with the same flow as the diamond exchange
 * screen but reading getWishtree and getWishbill from the response. initData loads the balances,
 * and setValue displays them and then either clears the amount field or offers a recharge when
 * usercc is used up. The text watcher turns the typed amount into rechange_c and its bili multiple
 * rechange_z. Submit checks rechange_c against usercc, duihuan posts it with ctype "2", and the
 * returned balances go back through setValue.
 */
package com.xj.activity.tab4.huobi;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.RechargeInfoWrapper;

import io.rong.callkit.R;

@Deprecated
public class RechangeXysActivity extends BaseActivityLy {
    private EditText nameEditText;
    private TextView number;
    private TextView cbi;
    private TextView zs;
    private TextView huilv;

    /**
     * All three stay at 0 until initData succeeds, so before then any positive amount is refused
     * as exceeding usercc.
     */
    protected float wishtree = 0;
    protected float usercc = 0;
    protected float bili = 0;

    /**
     * rechange_z is only displayed; duihuan sends rechange_c.
     */
    private float rechange_z = 0;
    private float rechange_c = 0;


    @Override
    public void initView() {
        showDialog = new ShowDialog(context, false);
        setTitleText("许愿树兑换");
        nameEditText = findViewById(R.id.name);
        number = findViewById(R.id.number);
        cbi = findViewById(com.xj.divineloveparadise.R.id.cbi);
        zs = findViewById(com.xj.divineloveparadise.R.id.zs);
        huilv = findViewById(com.xj.divineloveparadise.R.id.huilv);
    }

    @Override
    public void event() {
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Worked case: with bili 3, input "4" gives rechange_c 4.0 and shows "12.0". Text
                // that Float.parseFloat rejects, or an empty field, gives 0 and shows "0.0".
                if (!TextUtils.isEmpty(charSequence)) {
                    try {
                        rechange_c = Float.parseFloat(charSequence.toString());
                    } catch (NumberFormatException e) {
                        rechange_c = 0;
                    }
                    rechange_z = rechange_c * bili;
                    number.setText("" + rechange_z);
                } else {
                    rechange_c = 0;
                    rechange_z = rechange_c * bili;
                    number.setText("" + rechange_z);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initData() {
        // Cleared first because parameter is shared with duihuan and would otherwise still carry
        // its num and ctype.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.DUIHUAN_INFO), parameter, RechargeInfoWrapper.class, new RequestPost.KCallBack<RechargeInfoWrapper>() {
            @Override
            public void onFailure(int i, String s) {
                ToastUtils.show(s);
                dismissProgressDialog();
                ShowContentView();
                // The refresh view offers a retry, which goes back to this method through
                // refresh().
                showRefreshView();
            }

            @Override
            public void onkSuccess(RechargeInfoWrapper wrapper) {
                dismissProgressDialog();
                ShowContentView();
                wishtree = wrapper.getWishtree();
                usercc = wrapper.getUsercc();
                // bili is set only here, so a successful exchange in duihuan keeps using the rate
                // loaded by this request.
                bili = wrapper.getWishbill();

                setValue();
            }

            @Override
            public void onkCache(RechargeInfoWrapper wrapper) {

            }

            @Override
            public void onException(String s) {
                Logger.errord(true, s);
                dismissProgressDialog();
                ShowContentView();
                showRefreshView();
            }
        }, activity, true, false);
    }

    @Override
    public void setValue() {
        huilv.setText("1,汇率: 1C币=" + bili + "许愿树");
        cbi.setText("" + usercc);
        zs.setText("" + wishtree);
        // With no usercc, the dialog's right choice opens TopUpActivity and the left one only
        // closes; either way this screen finishes.
        if (usercc <= 0) {
            showDialog.show("您当前没有可兑换C币,是否去充值？", new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String s) {
                    startActivity(new Intent(context, TopUpActivity.class));
                    doFinish();
                }

                @Override
                public void leftOnclick(String s) {
                    doFinish();
                }
            });
        } else {
            // Resetting the field runs the watcher and brings rechange_c back to 0, so the last
            // amount cannot be sent again without retyping it.
            nameEditText.setText("");
        }
    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return com.xj.divineloveparadise.R.layout.rechange_xys_layout;
    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        switch (view.getId()) {
            case com.xj.divineloveparadise.R.id.submit:
                // For example, with usercc 2 an amount of 2.5 is refused as insufficient and 2 is
                // sent; 0 or unparsable text brings the prompt to enter an amount.
                if (rechange_c > 0) {
                    if (rechange_c <= usercc) {
                        duihuan();
                    } else {
                        ToastUtils.CenterToast("兑换余额不足", 1, 1);
                    }
                } else {
                    ToastUtils.CenterToast("请输入兑换数量", 1, 1);
                }
                break;
        }
    }

    private void duihuan() {
        parameter.clear();
        showProgressDialog(context, "兑换中...", true);
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("num", "" + rechange_c));
        // ctype "2" is the only difference from the diamond screen's request to the same
        // DUIHUAN_OPER endpoint.
        parameter.add(new RequestParameter("ctype", "2"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.DUIHUAN_OPER), parameter, RechargeInfoWrapper.class, new RequestPost.KCallBack<RechargeInfoWrapper>() {
            @Override
            public void onFailure(int i, String s) {
                ToastUtils.show(s);
                dismissProgressDialog();
            }

            @Override
            public void onkSuccess(RechargeInfoWrapper wrapper) {
                dismissProgressDialog();
                ShowContentView();
                ToastUtils.CenterToast("兑换成功", 1, 2);
                // A successful exchange that leaves usercc at 0 makes setValue show the recharge
                // dialog.
                wishtree = wrapper.getWishtree();
                usercc = wrapper.getUsercc();
                setValue();
            }

            @Override
            public void onkCache(RechargeInfoWrapper wrapper) {

            }

            @Override
            public void onException(String s) {
                // Errors only log and show a toast; the balances on screen stay unchanged until
                // the next load.
                Logger.errord(true, s);
                ToastUtils.show("兑换取消或错误");
                dismissProgressDialog();
            }
        }, activity, true, false);
    }
}
