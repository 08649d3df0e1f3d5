/*
 * Shows the wallet screen. onCreate inflates the bound layout and wires four image buttons to open
 * the unfinished-income, withdrawn-income, details and settlement screens, then requests the
 * totals once. getData sends the current user's uid to the price endpoint on an IO thread and
 * writes income, expenditure and net profit into three text views on the main thread. A user must
 * be logged in here, because getUserInfo returns null otherwise and getUid is called on that
 * result.
 */
package com.galralix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galralix.P05Service;
import com.galralix.entity.QianbaoEntity;
import com.ly.appmanager.AppUserHelp;
import com.renridor.base.BaseActivity;
import com.xj.divineloveparadise.R;
import com.xj.divineloveparadise.databinding.ActivityQianbaoBinding;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 倾听者的钱包: 总收入、总支出和累计净收益, 进入 未完成收益 / 已提现收益 / 收支明细 / 申请结算
 */
public class QianbaoActivity extends BaseActivity {
    private ActivityQianbaoBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field so the asynchronous success callback can reach the text
        // views after onCreate has returned.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qianbao);
        mBinding.titleBar.titleName.setText("我的钱包");
        mBinding.ivWwcsy.setOnClickListener(open(WwcsyActivity.class));
        mBinding.ivYtxsy.setOnClickListener(open(YtxsyActivity.class));
        mBinding.ivSzmx.setOnClickListener(open(SzmxActivity.class));
        mBinding.ivSqjs.setOnClickListener(open(SqjsActivity.class));
        getData();
    }

    /**
     * Builds one listener per target screen. The class is final so the anonymous listener can
     * capture it, and each click starts a new instance of that screen.
     */
    private View.OnClickListener open(final Class<?> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QianbaoActivity.this, screen));
            }
        };
    }

    private void getData() {
        MyRequestUtils.getRequestServices(P05Service.class)
                .getPrice(AppUserHelp.getAppManager().getUserInfo().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<QianbaoEntity>(this) {
                    @Override
                    public void taskSuccess(QianbaoEntity entity) {
                        // Only taskSuccess is overridden, so any other outcome gets whatever
                        // MySubscriber does by default and the three views keep their layout text.
                        mBinding.tvSy.setText(entity.income);
                        mBinding.tvZc.setText(entity.expenditure);
                        mBinding.tvJsy.setText(entity.netprofit);
                    }
                });
    }
}
