package com.xj.activity.tab4.huobi;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.PayDemoActivity;
import com.xj.utils.StringUtil;

/**
 * 选择支付方式并付款。extras：type（TYPE_1 至尊宝特权，TYPE_2 充值、购买），price 金额，
 * info 说明，isOpenWx 为 1 时可选微信支付。付款成功返回 RESULT_OK。
 */
public class PayTypeSelectActivity extends BaseAppCompatActivityLy {

    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    private static final int TO_PAY = 1;

    private RadioButton rbAli;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paytypeselect;
    }

    @Override
    public void initView() {
        setTitleText("选择支付方式");
        ShowContentView();
        ((TextView) findViewById(R.id.tv_payinfo)).setText(getIntent().getStringExtra("info"));
        ((TextView) findViewById(R.id.tv_payprice)).setText("¥" + StringUtil.strNullToEmp(getIntent().getStringExtra("price")));
        rbAli = (RadioButton) findViewById(R.id.rb_alipay);
        Object isOpenWx = getIntent().getExtras() == null ? null : getIntent().getExtras().get("isOpenWx");
        findViewById(R.id.rb_wxpay).setVisibility("1".equals(String.valueOf(isOpenWx)) ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_paysubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = getIntent().getStringExtra("info");
                Intent intent = new Intent(context, PayDemoActivity.class);
                intent.putExtra("name", info);
                intent.putExtra("price", getIntent().getStringExtra("price"));
                intent.putExtra("info", info);
                intent.putExtra("orderNumber", "");
                intent.putExtra("bussinesstype", StringUtil.strNullToDefault(getIntent().getStringExtra("type"), TYPE_2));
                intent.putExtra("isdiamond", "0");
                intent.putExtra("payType", rbAli.isChecked() ? "1" : "2");
                startActivityForResult(intent, TO_PAY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TO_PAY && resultCode == RESULT_OK && data != null
                && "0".equals(data.getStringExtra("isfaild"))) {
            setResult(RESULT_OK);
            doFinish();
        }
    }

    @Override
    public void event() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void setValue() {
    }
}
