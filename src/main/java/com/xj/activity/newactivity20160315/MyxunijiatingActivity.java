/*
 * Menu screen of five rows, each opening one virtual-family screen: family, ZhiZunbao, local
 * recruiting, my house and the housing market. ButterKnife binds the rows and sends their clicks
 * to click, which picks the target activity by view id. The remaining lifecycle hooks from the
 * base class are left empty, since the screen loads no data.
 */
package com.xj.activity.newactivity20160315;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.MyFamillyActivity201605;
import com.xj.activity.tab1.MyHouseActivity201606;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;

public class MyxunijiatingActivity extends BaseAppCompatActivityLy {


    @BindView(R.id.listbt_wdjt)
    LinearLayout listbtWdjt;
    @BindView(R.id.listbt_zzb)
    LinearLayout listbtZzb;
    @BindView(R.id.listbt_tczb)
    LinearLayout listbtTczb;
    @BindView(R.id.listbt_wdfw)
    LinearLayout listbtWdfw;
    @BindView(R.id.listbt_fwsc)
    LinearLayout listbtFwsc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myxunijiating;
    }

    @Override
    public void initView() {
        setTitleText("我的虚拟家庭");
        // The content view is shown at once because there is nothing to load.
        ShowContentView();
        ButterKnife.bind(this);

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
    public void event() {

    }

    @Override
    public void setValue() {
    }

    /**
     * Only the five listed ids reach this method. A row added to the annotation also needs its own
     * case, or the default branch does nothing with it.
     */
    @OnClick({R.id.listbt_wdjt, R.id.listbt_zzb, R.id.listbt_tczb, R.id.listbt_wdfw, R.id.listbt_fwsc})
    void click(View view) {
        // A single Intent is reused for each case: setClass fills in the target, so nothing starts
        // when no case matches.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.listbt_wdjt:          //我的家庭
                intent.setClass(context, MyFamillyActivity201605.class);
                startActivity(intent);
                break;
            case R.id.listbt_zzb:           //至尊宝
                intent.setClass(context, ZhiZunbaoGGActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_tczb:          //同城招办
                intent.setClass(context, TongchengZhaobanActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_wdfw:           //我的房屋
                intent.setClass(context, MyHouseActivity201606.class);
                startActivity(intent);
                break;
            case R.id.listbt_fwsc:          //房屋市场
                intent.setClass(context, HousingMallActivity.class);
                startActivity(intent);
                break;
                default:
                    break;
        }
    }
}
