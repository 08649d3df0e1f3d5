/*
 * Serves as a hub screen. Its title-bar "发布" button opens a dialog that leads to one of two
 * publishing screens, and myOnClick sends three list buttons to their own screens. The data and
 * refresh hooks are left empty because the screen loads nothing.
 */
package com.xj.activity.new_dongtai;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab3.MyLajiacActivity;
import com.xj.divineloveparadise.R;

public class MyXianjihaoActivity extends BaseAppCompatActivityLy {
    FabuSelectDialog fabuSelectDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_myxianjihao;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ShowContentView();
        setTitleText("我的赛客生活");
        setRightLayoutVisibility(true);
        // The dialog is created once here and reused on every tap of the title-bar button.
        fabuSelectDialog=new FabuSelectDialog(activity);
        rightTv.setText("发布");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left choice opens LajiacFabuActivity and the right choice opens
                // WenZhangFabuActivity.
                fabuSelectDialog.show(new FabuSelectDialog.CallBack() {
                    @Override
                    public void left(View view) {
                        startActivity(new Intent(context, LajiacFabuActivity.class));
                    }

                    @Override
                    public void right(View view) {
                        startActivity(new Intent(context, WenZhangFabuActivity.class));
                    }
                });
            }
        });
    }

    @Override
    public void myOnClick(View v) {
        // The base handler runs first, and then this screen's own buttons are dispatched by view
        // id.
        super.myOnClick(v);
        switch (v.getId()){
            case R.id.listbt_xjhxttz:
                startActivity(new Intent(context, XjhSystemInfoActivity.class));
                break;
            case R.id.listbt_wdljc:
                startActivity(new Intent(context, MyLajiacActivity.class));
                break;
            case R.id.listbt_zhxx:
                startActivity(new Intent(context, AccountInfoActivity.class));
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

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
}
