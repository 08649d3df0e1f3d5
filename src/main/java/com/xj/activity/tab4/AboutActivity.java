/*
 * Builds a contact-support screen whose rows either pass a support number to PhoneUtils.playPhone
 * after the user confirms a dialog, pass fixed contact strings to PhoneUtils.copy, or open a web
 * page. initView reads an optional "type" extra and shows the web-page row only when it equals
 * "1". myOnClick then dispatches each click by view id. The remaining lifecycle hooks of the base
 * class are left empty.
 */
package com.xj.activity.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.base.WebDetailActivity;
import com.ly.utils.PhoneUtils;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;
import com.xj.utils.StringUtil;

public class AboutActivity extends BaseActivityLy {


    private LinearLayout llAboutSaike;
    /**
     * Holds the "type" extra read in initView; it decides whether the web-page row is visible.
     */
    private String type;
    private TextView tvWx;
    private TextView tvWx2;
    private TextView tvName;
    private TextView tvAboutName;

    @Override
    public void myOnClick(View view) {
        // The base class handles the click first; the switch below adds the per-row actions.
        super.myOnClick(view);
        switch (view.getId()) {
            case R.id.listbt1:
                // Only the right button of the dialog acts; the left-button callback is empty, so
                // declining does nothing further.
                showDialog.show("是否拨打客服电话?此功能需要赋予拨打电话权限!", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String data) {
                    }

                    @Override
                    public void rightOnclick(String data) {
                        PhoneUtils.playPhone(context, getString(R.string.kefurexian_content));
                    }
                });
                break;
            case R.id.listbt2:
                PhoneUtils.copy(getString(R.string.kefuqq_content));
                break;
            case R.id.listbt3:
                PhoneUtils.copy(getString(R.string.guanfangweixin_content));
                break;
            case R.id.listbt4:
                PhoneUtils.copy(getString(R.string.guanfangzhangneihao_content));
                break;
            case R.id.ll_about_saike:
                // Opens WebDetailActivity with a "title" extra and a "url" extra built from
                // UrlUtils.HOST plus a fixed path.
                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "关于示例");
                intent.putExtra("url", com.xj.utils.UrlUtils.HOST + "/txt/about.htm");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void initView() {
        // StringUtil.strNullToEmp is applied to the extra so that a missing "type" is normalized
        // before the check below.
        type = StringUtil.strNullToEmp(getIntent().getStringExtra("type"));
        setTitleText("联系客服");
        ShowContentView();

        llAboutSaike = (LinearLayout) findViewById(R.id.ll_about_saike);
        // Only the exact value "1" shows the row; any other value, including an absent extra, sets
        // GONE so the row takes no space in the layout.
        if ("1".equals(type)) {
            llAboutSaike.setVisibility(View.VISIBLE);
        } else {
            llAboutSaike.setVisibility(View.GONE);
        }

        tvWx = (TextView) findViewById(R.id.about_text_wx1);
        tvWx2 = (TextView) findViewById(R.id.about_text_wx2);
        tvName = (TextView) findViewById(R.id.about_text_name);
        tvAboutName = (TextView) findViewById(R.id.tv_about_name);
        tvAboutName.setText("关于示例");
    }

    @Override
    public void event() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.about_activity;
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
}
