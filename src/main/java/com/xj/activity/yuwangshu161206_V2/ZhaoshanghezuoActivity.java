/*
 * Shows a menu with three entries, each opening an in-app web page. ButterKnife binds the three
 * layouts and sends their clicks to click. That method picks the target screen by view id: the
 * first entry goes to WebMonvActivity with a URL that carries the user token, and the other two go
 * to PublicInfoWebActivity with fixed URLs.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab3.WebMonvActivity;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;

import io.rong.eventbus.EventBus;

/**
 * @功能描述: 招商合作的主界面
 */

public class ZhaoshanghezuoActivity extends BaseAppCompatActivityLy {


    @BindView(R.id.listbt_1)
    LinearLayout listbt1;
    @BindView(R.id.listbt_2)
    LinearLayout listbt2;
    @BindView(R.id.listbt_3)
    LinearLayout listbt3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mywish_selectv3;
    }

    @Override
    public void initView() {
        ShowContentView();
        setTitleText("招商合作");
        // Binding runs after the content view is shown so the three ids can be found in the
        // layout.
        ButterKnife.bind(this);
        // Registers this screen as an EventBus subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.listbt_1, R.id.listbt_2, R.id.listbt_3})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.listbt_1:

                Intent intent = new Intent(context, WebMonvActivity.class);
                intent.putExtra("title", "魔女十号");
                // The user token is appended as a query parameter so the web page can tell which
                // user opened it.
                intent.putExtra("url", UrlUtils.HOST + "/index.php?c=monv&user_token=" + getToken());
                startActivity(intent);

                break;
            case R.id.listbt_2:
                // PublicInfoWebActivity reads its URL from "data0" and its title from "data1",
                // unlike WebMonvActivity, which uses "url" and "title".
                Intent intent2 = new Intent(context, PublicInfoWebActivity.class);
                String html = "http://app.partner.example/index.php?m=oneNotice&id=44&uid=USER_ID_PLACEHOLDER&code=CODE_PLACEHOLDER";
                intent2.putExtra("data0", html);
                intent2.putExtra("data1", "愿望树");
                startActivity(intent2);
                break;
            case R.id.listbt_3:
                Intent intent3 = new Intent(context, PublicInfoWebActivity.class);
                intent3.putExtra("data1", "家场景");
                // A fixed address with no user data attached.
                intent3.putExtra("data0", "http://jcj.partner.example/");
                startActivity(intent3);
                break;
            default:
                break;
        }
    }


    /**
     * The remaining overrides are left empty; this screen loads and refreshes nothing itself.
     */
    @Override
    public void event() {

    }

    @Override
    public void refreshByNet() {

    }


    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }
}
