/*
 * Shows the user's account balance and the amount already withdrawn, and routes to withdrawal,
 * withdrawal records or the card screens. initData() posts the user token. The reply arrives as a
 * GiftTicGetRzInfoWrapper event in onEventMainThread, which stores the RzInfo in data and calls
 * setValue() to fill the two amounts. The submit button reads data to choose between
 * TixianActivity and an explanation page, so it does nothing until a successful reply has been
 * stored. EventBus registration happens in initView() and is removed in onDestroy().
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.xj.activity.newxunijiating.GifttckActivity;
import com.xj.activity.newxunijiating.YxstckActivity;
import com.xj.activity.yuwangshu161206_V2.WishListAllActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.model.RzInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.GiftTicGetRzInfoWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GiftXysTicActivity extends BaseAppCompatActivityLy {

    TextView tckText;

    TextView yhsText;

    TextView yuE;
    TextView havedTx;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText("收到礼物/愿望树提成卡");
        setRightLayoutVisibility(true);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.tx_top);
        // The top-right image opens the withdrawal record list.
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TixianRecordActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the gift card screen or the wish-tree card screen, depending on which layout was
     * tapped; other ids are ignored.
     */
    void click(View view) {

        switch (view.getId()) {
            case R.id.tck_layout:
                startActivity(new Intent(context, GifttckActivity.class));

                break;
            case R.id.yhs_layout:

                startActivity(new Intent(context, YxstckActivity.class));
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gifttc;
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_RZINFO), "getUserRzBd", parameter, GiftTicGetRzInfoWrapper.class, false, getClass().getName());
    }


    public void onEventMainThread(GiftTicGetRzInfoWrapper response) {

        // On an error reply only the progress dialog is closed; data keeps its previous value.
        if (response.isError()) {
            dismissProgressDialog();
            return;
        }
        Logger.errord("onEventMainThread" + response.getStatus());
        dismissProgressDialog();
        // Status 10000 marks success; any other status is shown as a toast, and data is left
        // unchanged.
        if (response.getStatus() != 10000) {
            ToastUtils.CenterToast(response.getDesc(), 1, 1);
        } else {
            data = response.getUser();
            ShowContentView();
            setValue();

        }
    }

    /**
     * Account info from the last successful reply; null until then.
     */
    private RzInfo data;

    @Override
    public void setValue() {
        // Makes setValue() do nothing if it runs before the first successful reply.
        if (null != data) {
            yuE.setText(data.getAccount());
            havedTx.setText(data.getHad_account());
        }

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void myOnClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (data == null) {
                    break;
                }
                // Withdrawal opens only when both getIdcard_ischeck() and getMobile_ischeck()
                // equal 1. Otherwise the user gets an info page with the title "提现说明" and a fixed
                // url extra.
                if (data.getIdcard_ischeck() == 1 && data.getMobile_ischeck() == 1) {
                    startActivity(new Intent(getApplicationContext(), TixianActivity.class));
                } else {
                    Intent intent = new Intent(context, TixianInfosActivity.class);
                    intent.putExtra("title", "提现说明");
                    intent.putExtra("url", "http://app.example/txt/tixian.htm");
                    startActivity(intent);
                }
                break;
            case R.id.submit2:
                PublicStartActivityOper.startActivity(context, WishListAllActivityV2.class);
                break;
        }

    }


    @Override
    public void event() {

    }

    /**
     * Pager adapter that serves pages straight from the fragments list passed in, with the count
     * equal to that list's size.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();

        public MyAdapter(FragmentManager fm, ArrayList<String> strings, List<Fragment> fragments) {
            super(fm);
            this.strings = strings;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

}
