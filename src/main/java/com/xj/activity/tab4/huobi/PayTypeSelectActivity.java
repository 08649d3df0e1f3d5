/*
 * Lets the user pick Alipay or WeChat, then pays in two steps: order posts the purchase to
 * GET_ORDER, and on success starts PayDemoActivity for a result, passing the returned order
 * number. onActivityResult closes this screen with RESULT_OK only when that child reports success,
 * so after a failure or cancel the user can pay again. The intent's extras are the only input and
 * are read again at each step, so the request and the child intent both reflect what the caller
 * passed.
 */
package com.xj.activity.tab4.huobi;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MD5;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.PayDemoActivity;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.OrderWrapper;

/**
 * 选择支付方式，向服务器下单后付款。extras：type（TYPE_1 至尊宝特权，TYPE_2 充值、购买），price 金额，
 * info 说明，isOpenWx 为 1 时可选微信支付；isBuySolution 为 true 时购买定制方案（rule，lover，
 * 联系人 user_name、gender、mobile）。付款成功返回 RESULT_OK。
 */
public class PayTypeSelectActivity extends BaseAppCompatActivityLy {

    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    /**
     * Request code that ties PayDemoActivity's result back to onActivityResult.
     */
    private static final int TO_PAY = 1;

    /**
     * Read at click time, so the button checked last decides the pay type.
     */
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
        // Read as an Object so that a String "1" and an Integer 1 both match after String.valueOf;
        // with no extras or no such key it becomes "null" and the WeChat button is hidden.
        Object isOpenWx = getIntent().getExtras() == null ? null : getIntent().getExtras().get("isOpenWx");
        findViewById(R.id.rb_wxpay).setVisibility("1".equals(String.valueOf(isOpenWx)) ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_paysubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state but Alipay checked, including neither button checked, sends "weixin".
                order(rbAli.isChecked() ? "alipay" : "weixin");
            }
        });
    }

    /**
     * Asks the server for the order of what the caller passed (GET_ORDER, as PrivilegeDialog orders): the money, C
     * coins or Zhizunbao (TYPE_1), or with isBuySolution the customised solution (rule) and its contact; then pays it.
     */
    private void order(final String payType) {
        final Intent in = getIntent();
        String price = in.getStringExtra("price");
        // parameter is the base activity's shared list; clearing it stops entries from a previous
        // tap piling up.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("pay_type", payType));
        parameter.add(new RequestParameter("money", price));
        // "1" only when type is TYPE_1; a missing type sends "0".
        parameter.add(new RequestParameter("isdiamond", TYPE_1.equals(in.getStringExtra("type")) ? "1" : "0"));
        // Hashes pay type, price and the key joined in that order; a missing price is concatenated
        // as the text "null".
        parameter.add(new RequestParameter("code", MD5.md5(payType + price + UrlUtils.TOKEN_KEY)));
        parameter.add(new RequestParameter("platfor", "android"));
        if (in.getBooleanExtra("isBuySolution", false)) {
            // Every key is sent, each valued from the extra of the same name.
            for (String key : new String[] {"rule", "lover", "user_name", "gender", "mobile"}) {
                parameter.add(new RequestParameter(key, in.getStringExtra(key)));
            }
        }
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.GET_ORDER), parameter, OrderWrapper.class,
                new RequestPost.KCallBack<OrderWrapper>() {
                    @Override
                    public void onkSuccess(OrderWrapper wrapper) {
                        String info = in.getStringExtra("info");
                        Intent intent = new Intent(context, PayDemoActivity.class);
                        intent.putExtra("name", info);
                        intent.putExtra("price", in.getStringExtra("price"));
                        intent.putExtra("info", info);
                        intent.putExtra("orderNumber", wrapper.getOrder_num());
                        // Falls back to TYPE_2 when the caller gave no type.
                        intent.putExtra("bussinesstype", StringUtil.strNullToDefault(in.getStringExtra("type"), TYPE_2));
                        intent.putExtra("isdiamond", "0");
                        // PayDemoActivity gets "1" for Alipay and "2" for anything else.
                        intent.putExtra("payType", "alipay".equals(payType) ? "1" : "2");
                        startActivityForResult(intent, TO_PAY);
                    }

                    @Override
                    public void onkCache(OrderWrapper wrapper) {
                    }

                    @Override
                    public void onFailure(int code, String result) {
                        // The server's message is shown as a toast and no payment starts.
                        ToastUtils.show(result);
                    }

                    @Override
                    public void onException(String result) {
                        // Exceptions are only logged; the screen stays as it was.
                        Logger.errord(true, result);
                    }
                }, activity, false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success needs the matching request code, RESULT_OK and isfaild equal to "0"; any other
        // outcome, or a null result intent, leaves this screen open.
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
