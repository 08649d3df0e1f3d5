/*
 * Shows the 亲友卡 (friends card) screen, choosing between a tabbed pager and a no-VIP prompt.
 * getData runs getUserVip; a level of "0" falls back to isPartner. Either a non-zero level or
 * ispartner == 1 hides noVipLayout and fills the pager with MyFriendsCardFragmentAdapter. The
 * activity listens on the default EventBus from initView until onDestroy, and a payment event with
 * payVipSuccess set repeats the whole check. The title's right text opens the rules page, and
 * tv_open_vip opens VipHomeActivity.
 */
package com.welnobex.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.renridor.base.EventBusEntity;
import com.galralix.P05Service;
import com.valnevan.base.BaseActivity;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.PartnerBean;
import com.welnobex.adapter.MyFriendsCardFragmentAdapter;
import com.welnobex.api.VipService;
import com.welnobex.entity.VipBean;
import com.xj.divineloveparadise.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFriendsCardActivity extends BaseActivity {

    TextView titleName;
    TextView titleRightTv;
    LinearLayout noVipLayout;
    XTabLayout tabLayout;
    ViewPager viewPage;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyFriendsCardActivity.class));
    }

    @Override
    protected int getContainerId() {
        return R.layout.activity_my_friends_card;
    }

    @Override
    protected void initView() {
        titleName.setText("我的亲友卡");
        titleRightTv.setText("规则");
        // The right-hand title text is made visible on this screen as the entry to the rules page.
        titleRightTv.setVisibility(View.VISIBLE);
        // Registration requires the @Subscribe method paySuccess below; onDestroy undoes it so the
        // bus stops referencing this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        titleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFriendsCardExplainActivity.startActivity(MyFriendsCardActivity.this);
            }
        });
        // tv_open_vip is not a bound field, so it is looked up directly here.
        findViewById(R.id.tv_open_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipHomeActivity.startActivity(MyFriendsCardActivity.this);
            }
        });
    }

    @Override
    protected void getData() {
        getUserVip();
    }

    /**
     * Delivered on the main thread because getUserVip ends by changing views; events without
     * payVipSuccess are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(EventBusEntity entity) {
        if (entity.payVipSuccess) {
            getUserVip();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    private void getUserVip() {
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .getUserVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<VipBean>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<VipBean> vipBeanBaseResponse) {
                        // Level is compared as a string: "0" sends the user to the partner check,
                        // and any other value counts as VIP; a null level would throw on equals.
                        if (vipBeanBaseResponse.getData().getLevel().equals("0")) {
                            // A user whose level is "0" can still get the pager if they are a
                            // partner.
                            isPartner();
                        }else {
                            noVipLayout.setVisibility(View.GONE);
                            // Same pager setup as in isPartner; setupWithViewPager must follow
                            // setAdapter so the tabs can read the adapter's titles.
                            final MyFriendsCardFragmentAdapter adapter = new MyFriendsCardFragmentAdapter(getSupportFragmentManager());
                            viewPage.setAdapter(adapter);
                            tabLayout.setupWithViewPager(viewPage);
                        }
                    }
                });
    }

    private void isPartner() {
        // Uses getRequestServices, not getCommonRequestServices, and the response is a bare
        // PartnerBean rather than a BaseResponse wrapper.
        MyRequestUtils.getRequestServices(P05Service.class)
                .isPartner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PartnerBean>(this) {
                    @Override
                    public void taskSuccess(PartnerBean partnerBean) {
                        // Only ispartner == 1 unlocks the pager; any other value shows
                        // noVipLayout.
                        if (partnerBean.ispartner == 1) {
                            noVipLayout.setVisibility(View.GONE);
                            final MyFriendsCardFragmentAdapter adapter = new MyFriendsCardFragmentAdapter(getSupportFragmentManager());
                            viewPage.setAdapter(adapter);
                            tabLayout.setupWithViewPager(viewPage);
                        } else {
                            noVipLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
