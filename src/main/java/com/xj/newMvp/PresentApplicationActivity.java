/*
 * Lets the user ask to withdraw up to a given amount to an account; both values arrive in the
 * starting Intent as "money" and "alipay". Two text watchers enable the confirm view only while
 * both the amount field and the password field hold text. They also show each field's clear button
 * while it is non-empty, and the amount watcher trims input to two decimals. On confirm the input
 * is checked in a fixed order, and if it passes, presentApplication posts the account and amount.
 * On success it sends a "closeactivity" broadcast, opens ApplicationCashActivity with the returned
 * account data and finishes this screen.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.ixlario.base.utils.StringUtil;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.PresentApplicationEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class PresentApplicationActivity extends MosbyActivity{
    /**
     * Taken from the alipay extra after StringUtil.strNullToEmp and sent as the account field of
     * the request.
     */
    private String alipayName;
    /**
     * The largest amount that can be withdrawn, read from the money extra. It is shown in
     * tvCanGetMoney and parsed on confirm as the upper limit.
     */
    private String money;
    TextView tvCanGetMoney;
    EditText etMoney;
    EditText etPassword;
    LinearLayout llDelet;
    LinearLayout llDelet1;
    TextView tvSure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentapplication);
        new TitleBar(4, this).setTitle("提现申请");
        alipayName = StringUtil.strNullToEmp(getIntent().getStringExtra("alipay"));
        money = StringUtil.strNullToEmp(getIntent().getStringExtra("money"));
        // initView reads the view fields that PresentApplicationActivity_ViewBinding fills, so
        // they must already be bound here.
        initView();
    }

    private void initView() {
        tvCanGetMoney.setText("当前可提现最大金额：" + money +"元");
        etMoney.addTextChangedListener(new EditMoneyChange());
        etPassword.addTextChangedListener(new EditPasswordChange());
        llDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etMoney.setText("");
            }
        });
        llDelet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPassword.setText("");
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order so the user sees one message at a time: empty
                // amount, empty password, an amount that cannot be parsed, then an amount above
                // the maximum.
                if(StringUtil.isEmpty(etMoney.getText().toString().trim())){
                    CommonUtil.toastOnUi(m_Instance,"请填写提现金额...");
                }else if(StringUtil.isEmpty(etPassword.getText().toString().trim())){
                    CommonUtil.toastOnUi(m_Instance,"请输入密码");
                }else if(Double.isNaN(parseAmount(etMoney.getText().toString().trim()))){
                    CommonUtil.toastOnUi(m_Instance,"请填写提现金额...");
                }else if(!(parseAmount(etMoney.getText().toString().trim()) <= parseAmount(money))){
                    CommonUtil.toastOnUi(m_Instance,"提现金额不能大于最大金额...");
                }else{
                    // 提现申请处理   alipay  提现账号   money  提现金额
                    presentApplication(alipayName,etMoney.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Returns NaN instead of throwing on malformed text such as "12.3.4" or ".", so callers test
     * with Double.isNaN. Double.parseDouble also accepts forms like "1e2", which gives 100.0.
     */
    private static double parseAmount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * Sends account and money to the APPLYMONEY address. The TypeToken passes the generic
     * PresentApplicationEntity type to DoNetWork, which calls onSuccess with the parsed result.
     */
    private void presentApplication(final String alipay , String money) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.APPLYMONEY);
        Type type = new TypeToken<PresentApplicationEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Instance, url);
        request.add("account", alipay);
        request.add("money", money);
        new DoNetWork<PresentApplicationEntity>(m_Instance, url, type, request,"申请中...", new DoNetWork.EntityAccessListener<PresentApplicationEntity>(){
            @Override
            public void onSuccess(PresentApplicationEntity entity) {
                // The closeactivity broadcast goes out before the next screen starts and reaches
                // any receiver registered for that action.
                Intent intent = new Intent();
                intent.setAction("closeactivity");
                sendBroadcast(intent);
                CommonUtil.toastOnUi(m_Instance,"提现成功");
                // The next screen gets the account, the real name and the commission from the
                // response's data object, so getData() must not be null or this step throws.
                Intent intent1 = new Intent(m_Instance,ApplicationCashActivity.class);
                // 申请提交成功，进入提现账号界面  account 账号   name 名字  commission 可提现金额
                intent1.putExtra("alipayname",entity.getData().getAccount());
                intent1.putExtra("name",entity.getData().getReal_name());
                intent1.putExtra("money",entity.getData().getCommission());
                startActivity(intent1);
                // Finishing removes this form, so pressing back from ApplicationCashActivity does
                // not return to an application that was already submitted.
                finish();
            }
        }, true, true);
    }

    /**
     * Watches the amount field: it updates the clear button and the confirm state as the text
     * changes, and trims the text to at most two decimals after each change.
     */
    class EditMoneyChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The confirm view is enabled only when this field and the password field both hold
            // text. EditPasswordChange applies the same rule from the other side, so whichever
            // field changes last decides the state.
            if(s.length() == 0){
                llDelet.setVisibility(View.GONE);
                tvSure.setEnabled(false);
            }else{
                if(etPassword.getText().toString().length() == 0){
                    tvSure.setEnabled(false);
                }else{
                    tvSure.setEnabled(true);
                }
                llDelet.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Keep at most two digits after the decimal point
            String s = editable.toString();
            int posDot = s.indexOf(".");
            // A posDot of -1 means there is no dot, and 0 means the text starts with a dot; in
            // both cases the text stays as typed.
            if (posDot <= 0) return;
            // Example: "12.345" has posDot 2 and 6 - 2 - 1 = 3 decimals, so delete(5, 6) removes
            // the third decimal and leaves "12.34". The delete edits the same Editable and fires
            // this watcher again, so a pasted "1.23456" loses one digit on each pass until two
            // decimals remain.
            if (s.length() - posDot - 1 > 2) {
                editable.delete(posDot + 3, posDot + 4);
            }
        }
    }

    /**
     * Mirrors EditMoneyChange for the password field, but without the decimal trimming.
     */
    class EditPasswordChange implements TextWatcher{
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(s.length() == 0){
                llDelet1.setVisibility(View.GONE);
                tvSure.setEnabled(false);
            }else{
                if(etMoney.getText().toString().length() == 0){
                    tvSure.setEnabled(false);
                }else{
                    tvSure.setEnabled(true);
                }
                llDelet1.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
