/*
 * Wallet screen that shows the user's C-coin, diamond and wish-tree totals from the server, above
 * a grid of three entries. initView binds the views through the generated binding and fills the
 * grid. initData posts the token to the DUIHUAN_INFO URL, and onkSuccess copies the response into
 * fields and calls setValue to show them. The recharge button starts TopUpActivity with request
 * code 123. When that activity returns, onActivityResult shows a progress dialog and runs initData
 * again, just as refresh does.
 */
package com.xj.activity.newactivity20160315;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.xj.activity.tab4.huobi.CbRecordActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.adapter.MyQianbaoGrdAdapter;
import com.xj.divineloveparadise.R;
import com.xj.mine.emotionalExpert.MyCustomizeServiceActivity;
import com.xj.mine.emotionalExpert.MyEmotionalExpertActivity;
import com.xj.model.ImageAndName;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.RechargeInfoWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyQianbaoActivity extends BaseAppCompatActivityLy {

    /**
     * Set by MyQianbaoActivity_ViewBinding when ButterKnife.bind runs, and null until then.
     */
    TextView cbTv;
    TextView zsTv;
    DCGridView dcgridview;
    TextView yws_tv;

    private List<ImageAndName> dataList = new ArrayList<>();
    private MyQianbaoGrdAdapter adapter;

    /**
     * Zero until onkSuccess fills them from the response.
     */
    private float userzuan, usercc, cczuan, wishtree = 0;
    private int iswishdl = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qianbao;
    }

    @Override
    public void initView() {
        setTitleText("钱包");
        // Must run before dcgridview is used, because the binding is what assigns that field.
        ButterKnife.bind(this);
        // The order of these entries matters: event() maps grid positions 0, 1 and 2 to screens by
        // index.
        dataList.add(new ImageAndName("C币账户", "drawable://2131232080", ""));
        dataList.add(new ImageAndName("我的定制服务", "drawable://2131232148", ""));
        dataList.add(new ImageAndName("我的情感专家", "drawable://2131231599", ""));

        adapter = new MyQianbaoGrdAdapter(dcgridview, dataList);
        dcgridview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Clearing the list first keeps calls from refresh and onActivityResult from piling up
        // duplicate user_token parameters.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.DUIHUAN_INFO), parameter
                , RechargeInfoWrapper.class, new RequestPost.KCallBack<RechargeInfoWrapper>() {

                    @Override
                    public void onkCache(RechargeInfoWrapper rechargeInfoWrapper) {
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        ToastUtils.show(s);
                        dismissProgressDialog();
                        ShowContentView();
                        showRefreshView();
                    }

                    @Override
                    public void onkSuccess(RechargeInfoWrapper rechargeInfoWrapper) {
                        dismissProgressDialog();
                        ShowContentView();
                        userzuan = rechargeInfoWrapper.getUserzuan();
                        usercc = rechargeInfoWrapper.getUsercc();
                        wishtree = rechargeInfoWrapper.getWishtree();
                        cczuan = rechargeInfoWrapper.getCczuan();
                        iswishdl = rechargeInfoWrapper.getIswishdl();
                        setValue();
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
    public void refresh() {
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
        dcgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Positions follow the order of dataList in initView, and any other position is
                // ignored.
                switch (position) {
                    case 0:
                        intent = new Intent(context, CbRecordActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent= new Intent(context, MyCustomizeServiceActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent= new Intent(context, MyEmotionalExpertActivity.class);
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    @Override
    public void setValue() {
        // The values are floats joined to text, so a balance of 12 shows as "12.0C币".
        cbTv.setText(usercc + "C币");
        zsTv.setText(userzuan + "钻石");
        yws_tv.setText(wishtree + "棵");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called by the generated binding on clicks. cz_bt starts the recharge screen with request
     * code 123, which onActivityResult checks for.
     */
    void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.cz_bt:
                intent.setClass(context, TopUpActivity.class);//充值
                startActivityForResult(intent, 123);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the recharge screen, including a cancel, reloads the balances.
        if (requestCode == 123) {
            showProgressDialog(context, "数据更新...", false);
            initData();
        }
    }
}
