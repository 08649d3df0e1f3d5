/*
 * Shows the top-up packages fetched from the server and lets the user pick one, then opens the
 * payment-type screen once the agreement checkbox is ticked. initData posts the token with
 * pay_type alipay and platform android. On success it refills dataList in place, stores the
 * balance (usercc) and isOpenWx, then refreshes the adapter and the balance text. The selected row
 * is kept in the adapter through setCk and getCk, and the submit handler reads it back from there.
 * A result code of 101 from a child screen reloads everything.
 */
package com.xj.activity.tab4.huobi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.base.WebDetailActivity;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.xj.adapter.TopUpAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.TopUpInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.TopUpWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：虚币充值
 * <p>
 */

public class TopUpActivity extends BaseActivityLy {


    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * replaced; a new list would leave the adapter showing stale rows.
     */
    private List<TopUpInfo> dataList = new ArrayList<>();


    private TopUpAdapter adapter;
    private ListView listView;
    private CheckBox ckbox;

    private TextView balance;

    protected String usercc;
    /**
     * Stays 0 until the first successful load, then holds the server's isOpenWx value, which is
     * passed on unchanged to PayTypeSelectActivity.
     */
    private int isOpenWx = 0;


    @Override
    public int getLayoutId() {
        return R.layout.top_up_layout;
    }


    @Override
    public void initView() {

        setTitleText("充值");
        balance = (TextView) findViewById(R.id.balance);
        listView = (ListView) findViewById(R.id.listView);
        adapter = new TopUpAdapter(listView, dataList);
        listView.setAdapter(adapter);
        ckbox = (CheckBox) findViewById(R.id.ckbox);

    }

    @Override
    public void initData() {

        // parameter is a shared base-class list, so it is cleared first to keep arguments from an
        // earlier request out of this one.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("pay_type", "alipay"));
        parameter.add(new RequestParameter("platform", "android"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CHONGZHI_LIST), parameter, TopUpWrapper.class, new RequestPost
                .KCallBack<TopUpWrapper>() {

            @Override
            public void onkCache(TopUpWrapper response) {

            }

            @Override
            public void onkSuccess(TopUpWrapper response) {
                List<TopUpInfo> list = response.getList();
                // A null list keeps the old rows, but the balance and isOpenWx below are still
                // updated.
                if (list != null) {
                    dataList.clear();
                    dataList.addAll(list);
                }
                usercc = response.getUsercc();
                adapter.notifyDataSetChanged();

                isOpenWx = response.getIsOpenWx();
                setValue();
                ShowContentView();
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the loading overlay is hidden and the content plus refresh view are
                // shown, so the user can retry instead of facing a blank screen.
                ToastUtils.show(message);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }

            @Override
            public void onException(String message) {
                Logger.errord(true, message);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }
        }, (Activity) context, true, false);

    }

    @Override
    public void event() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter remembers the tapped position, and the submit handler reads it back
                // through getCk.
                adapter.setCk(position);
            }
        });
    }

    @Override
    public void setValue() {

        String s = usercc;

        balance.setText(s + "C币");

    }


    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);

        switch (v.getId()) {
            case R.id.submit:

                // -1 means no package has been tapped yet.
                if (adapter.getCk() == -1) {
                    ToastUtils.CenterToast("请选择充值金额", 1, 1);
                    return;
                }

                // The payment screen opens only when the agreement box is ticked; otherwise a
                // toast asks the user to agree.
                if (ckbox.isChecked()) {
                    Intent intent = new Intent(context, PayTypeSelectActivity.class);
                    intent.putExtra("type", PayTypeSelectActivity.TYPE_2);
                    intent.putExtra("isOpenWx", isOpenWx);
                    intent.putExtra("data", getUserInfo().getMember_id());
                    // Both price and info come from the selected row; for money 10 and cc 100,
                    // info becomes "10元获取100C币".
                    intent.putExtra("price", dataList.get(adapter.getCk()).getMoney() + "");
                    intent.putExtra("info", dataList.get(adapter.getCk()).getMoney() + "元获取" + dataList.get
                            (adapter.getCk()).getCc() + "C币");
                    startActivity(intent);
                } else {
                    ToastUtils.CenterToast("请阅读并同意协议", 1, 1);
                }

                break;
            case R.id.xieyi:

                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "协议");
                intent.putExtra("url", "http://app.example/txt/cbtiaokuan.htm");

                startActivity(intent);


                break;
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101：支付成功后刷新余额
        if (resultCode == 101) {
            showLoding();
            // Reloads packages and balance through the same request used on first load.
            initData();
        }


    }
}
