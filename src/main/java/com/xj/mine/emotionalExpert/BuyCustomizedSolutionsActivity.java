/*
 * Loads the purchasable customized-solution plans from the server, shows them in a grid and sends
 * the chosen plan with the buyer's contact details to the payment screen. initView binds the views
 * and prefills contact fields from the logged-in user. initData shows a progress dialog and posts
 * the request, and the response fills the grid on the UI thread. The field solutionsItemBean links
 * these steps: the first plan or a tapped plan sets it, and the buy path reads it. When the
 * payment screen returns RESULT_OK for request code 1, this screen closes.
 */
package com.xj.mine.emotionalExpert;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.xj.activity.tab4.huobi.PayTypeSelectActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.CustomizeServiceListBean;
import com.xj.model.SolutionsItemBean;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class BuyCustomizedSolutionsActivity extends BaseAppCompatActivityMvpLy {
    private DCGridView serviceNormsGridLayout;
    private TextView serviceName;
    private TextView servicePrice;

    private EditText contactPersonEdit;
    private EditText contactPhoneEdit;
    private RadioButton manRdioBtn;
    private RadioButton womanRadioBtn;
    private UserInfo userInfo;


    /**
     * The plan that will be bought. It stays null until a non-empty list arrives, and buyCurrent
     * refuses to proceed while it is null.
     */
    private SolutionsItemBean solutionsItemBean;
    @Override
    public void setValue() {

    }

    @Override
    public void initView() {
        serviceNormsGridLayout=findViewById(R.id.service_norms_gridLayout);
        serviceName=findViewById(R.id.serviceName);
        servicePrice=findViewById(R.id.servicePrice);

        contactPersonEdit=findViewById(R.id.contactPerson);
        contactPhoneEdit=findViewById(R.id.contactPhone);
        manRdioBtn=(RadioButton) findViewById(R.id.manRadioBtn);
        womanRadioBtn=(RadioButton) findViewById(R.id.womanRadioBtn);

        findViewById(R.id.chatBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startChat(BuyCustomizedSolutionsActivity.this.context, 2, false, "1000001281", "在线助理");
            }
        });
        findViewById(R.id.buyBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyCurrent();
            }
        });


        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Prefill runs only when a user is logged in. Gender 1 checks the man button and any other
        // value checks the woman button, so one of them ends up checked.
        userInfo= AppUserHelp.getAppManager().getUserInfo();
        if (userInfo!=null){
            if (userInfo.getGender()==1){
                manRdioBtn.setChecked(true);
            }else{
                womanRadioBtn.setChecked(true);
            }

            if (!TextUtils.isEmpty(userInfo.getUser_name())){
                contactPersonEdit.setText(userInfo.getUser_name());
            }

            if (!TextUtils.isEmpty(userInfo.getMobile())){
                contactPhoneEdit.setText(userInfo.getMobile());
            }
        }
    }

    /**
     * The grid is built only for a non-empty list. On null or empty data nothing is shown and the
     * selection stays null.
     */
    private void setServiceContentData(List<SolutionsItemBean> data){
        if (data!=null&&data.size()>0){
            ServiceNormsGridAdapter serviceNormsGridAdapter = new ServiceNormsGridAdapter(serviceNormsGridLayout, data);
            serviceNormsGridAdapter.setOnItemClickListenr(new ServiceNormsGridAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SolutionsItemBean data) {
                    // Each tap replaces the selection, so the last tapped plan is the one passed
                    // to payment.
                    solutionsItemBean=data;
                    serviceName.setText(data.getTitle());
                    // The price is shown with a yuan sign, e.g. price 99 displays as "￥99".
                    servicePrice.setText("￥"+data.getPrice());
                }
            });
            serviceNormsGridLayout.setAdapter(serviceNormsGridAdapter);
            // The first plan is preselected so Buy works without a tap.
            solutionsItemBean=data.get(0);
            serviceName.setText(solutionsItemBean.getTitle());
            servicePrice.setText("￥"+solutionsItemBean.getPrice());
        }
    }

    /**
     * Checks run in a fixed order: plan loaded, then contact name, then phone. The first failure
     * shows a toast and stops. Input is trimmed, so text made only of spaces counts as empty.
     */
    private void buyCurrent() {
        if (solutionsItemBean==null){
            ToastUtils.show("请先获取定制方案信息");
            return;
        }
        String contactPerson=contactPersonEdit.getText().toString().trim();
        if (TextUtils.isEmpty(contactPerson)){
            ToastUtils.show("请先输入联系人");
            return;
        }
        String contactPhone=contactPhoneEdit.getText().toString().trim();;
        if (TextUtils.isEmpty(contactPhone)){
            ToastUtils.show("请先输入手机号");
            return;
        }

        // A checked man button sends "1" and anything else sends "2", the same coding the prefill
        // reads with 1 for man.
        sendBuyRequest(contactPerson,manRdioBtn.isChecked()?"1":"2",contactPhone);
    }
    /**
     * Opens the payment screen instead of calling the server. The extras carry the plan price, the
     * plan id under "rule" and a description built as price + "元购买" + title, e.g. "99元购买" followed
     * by the title.
     */
    private void sendBuyRequest(String contactPerson,String gender,String contactPhone){
        Intent intent=new Intent(context,PayTypeSelectActivity.class);
        intent.putExtra("type",PayTypeSelectActivity.TYPE_2);
        intent.putExtra("isOpenWx","0");
        intent.putExtra("data",AppUserHelp.getAppManager().getUserInfo().getMember_id());
        intent.putExtra("price",solutionsItemBean.getPrice());
        intent.putExtra("info",solutionsItemBean.getPrice()+"元购买"+solutionsItemBean.getTitle());
        intent.putExtra("isBuySolution",true);
        intent.putExtra("rule",solutionsItemBean.getId());
        intent.putExtra("lover","");
        intent.putExtra("user_name",contactPerson);
        intent.putExtra("gender",gender);
        intent.putExtra("mobile",contactPhone);
        // Request code 1 is the code onActivityResult checks before closing the page.
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Close this page once the payment screen reports success
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
            return;
        }
        // All other results go to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        // Either network callback dismisses this dialog.
        showProgressDialog(context, "加载中...", true);
        getCustomizeServiceInfo();
    }
    private void getCustomizeServiceInfo(){
        String token = AppUserHelp.getAppManager().getToken();
        String versionCode = !StringUtil.isEmpty(VersionUtils.getVersionCode(activity)+"")
                ? VersionUtils.getVersionCode(activity) + "" : "";
        Map<String, String> param = new HashMap<>();
        param.put("version", versionCode);
        param.put("user_token", token);
        param.put("platform", "android");
        param.put("sub_type", "1");
        // OkHttp runs these callbacks off the main thread, so every view change is posted with
        // runOnUiThread.
        HttpUtil.sendOkHttpPostRequest(UrlUtils.HOST + "/index.php?c=guide&m=getrulelist", param, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the dialog closes. The grid stays empty, so Buy shows the "load
                // first" toast.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a string on the background thread before switching threads.
                // An OkHttp response body can be consumed only once.
                final String responseData=response.body().string();
                Logger.errord("定制方案信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // Gson parses the whole response, and the nested list goes to
                        // setServiceContentData.
                        CustomizeServiceListBean bean=new Gson().fromJson(responseData,CustomizeServiceListBean.class);
                        setServiceContentData(bean.getData().getList());
                    }
                });
            }
        });
    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_customize_solutions;
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void refresh() {
    }
}
