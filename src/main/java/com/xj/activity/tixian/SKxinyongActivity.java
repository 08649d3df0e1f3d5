/*
 * Shows two values passed in the intent as data1 and data2 on two list buttons in the main colour,
 * with no network loading.
 */
package com.xj.activity.tixian;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.view.ListButton;
import com.xj.divineloveparadise.R;

public class SKxinyongActivity extends BaseAppCompatActivityLy {

    private String data1 = "";
    private String data2 = "";
    ListButton listbtSjzs;
    ListButton listbtJrzs;


    @Override
    public void initView() {
        // Binding here fills listbtSjzs and listbtJrzs before they are used below.
        ButterKnife.bind(this);
        data1 = getIntent().getStringExtra("data1");
        data2 = getIntent().getStringExtra("data2");
        setTitleText("赛客信用");
        ShowContentView();
        listbtSjzs.setInfoTextColor(getResources().getColor(R.color.main_color));
        listbtJrzs.setInfoTextColor(getResources().getColor(R.color.main_color));

        // Appending an empty string turns a missing extra into the text "null" instead of a null
        // argument.
        listbtSjzs.setInfo(data1 + "");
        listbtJrzs.setInfo(data2 + "");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }


    @Override
    public void refresh() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_skxy;
    }

    @Override
    public void event() {

    }


    @Override
    public void setValue() {

    }

    @Override
    public void refreshByNet() {

    }

}
