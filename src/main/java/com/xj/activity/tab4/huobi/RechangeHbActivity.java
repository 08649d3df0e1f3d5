/*
 * Exchanges the user's usercc balance into userzuan at the cczuan rate. initData fetches the three
 * values, and setValue shows them and then either clears the amount field or, with no usercc left,
 * offers a recharge dialog that closes this screen. A text watcher keeps rechange_c (the typed
 * amount) and rechange_z (that amount times cczuan) in step with the field. The submit button
 * checks rechange_c against usercc before duihuan posts it, and a successful exchange feeds the
 * new balances back through setValue.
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

public class RechangeHbActivity extends BaseActivityLy {
    private EditText nameEditText;
    private TextView number;
    private TextView cbi;
    private TextView zs;
    private TextView huilv;

    /**
     * Filled only by the success callback of initData; until then all three are 0, so typed
     * amounts preview as 0.0 and submit is refused as insufficient.
     */
    protected float userzuan = 0;
    protected float usercc = 0;
    protected float cczuan = 0;

    /**
     * Derived from the input field by the text watcher; rechange_c is the value duihuan sends.
     */
    private float rechange_z = 0;
    private float rechange_c = 0;


    @Override
    public void initView() {
        showDialog = new ShowDialog(context, false);
        setTitleText("货币兑换");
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
                // Worked case: with cczuan 10, input "2.5" gives rechange_c 2.5 and shows "25.0".
                // Unparsable input such as "." falls back to 0 and shows "0.0", and so does an
                // empty field.
                if (!TextUtils.isEmpty(charSequence)) {
                    try {
                        rechange_c = Float.parseFloat(charSequence.toString());
                    } catch (NumberFormatException e) {
                        rechange_c = 0;
                    }
                    rechange_z = rechange_c * cczuan;
                    number.setText("" + rechange_z);
                } else {
                    rechange_c = 0;
                    rechange_z = rechange_c * cczuan;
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
        // The shared parameter list is cleared first so fields from an earlier request are not
        // sent again.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.DUIHUAN_INFO), parameter, RechargeInfoWrapper.class, new RequestPost.KCallBack<RechargeInfoWrapper>() {
            @Override
            public void onFailure(int i, String s) {
                ToastUtils.show(s);
                dismissProgressDialog();
                ShowContentView();
                // On failure the refresh view lets the user retry; refresh() calls initData again.
                showRefreshView();
            }

            @Override
            public void onkSuccess(RechargeInfoWrapper wrapper) {
                dismissProgressDialog();
                ShowContentView();
                userzuan = wrapper.getUserzuan();
                usercc = wrapper.getUsercc();
                cczuan = wrapper.getCczuan();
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
        huilv.setText("1,汇率: 1C币=" + cczuan + "钻石");
        cbi.setText("" + usercc);
        zs.setText("" + userzuan);
        // At zero or below, the dialog's right button opens TopUpActivity and the left one only
        // closes; both finish this screen.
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
            // Clearing the field fires the text watcher and resets rechange_c to 0, so a second
            // submit after an exchange needs a new amount.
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
        return com.xj.divineloveparadise.R.layout.rechange_hb_layout;
    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        switch (view.getId()) {
            case com.xj.divineloveparadise.R.id.submit:
                // Example: with usercc 5, an amount of 6 is refused as insufficient while 5 goes
                // through; 0 or invalid input brings the prompt to enter an amount.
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
        // The amount is sent as the float's string form, e.g. "2.5" or "3.0".
        parameter.add(new RequestParameter("num", "" + rechange_c));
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
                // cczuan is not read again here, so the rate from initData stays in use; if usercc
                // drops to 0, setValue shows the recharge dialog.
                userzuan = wrapper.getUserzuan();
                usercc = wrapper.getUsercc();
                setValue();
            }

            @Override
            public void onkCache(RechargeInfoWrapper wrapper) {

            }

            @Override
            public void onException(String s) {
                Logger.errord(true, s);
                ToastUtils.show("兑换取消或错误");
                dismissProgressDialog();
            }
        }, activity, true, false);
    }
}
