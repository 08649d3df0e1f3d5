/*
 * Edits one shop text field and sends it to the server through ShopInfoPresent.EditInfo. The save
 * button checks the input first. getShopData runs on success, hands the trimmed text back to the
 * caller and closes the screen.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.EditShopEntity;
import com.xj.newMvp.mvpPresent.ShopInfoPresent;
import com.xj.newMvp.mvpView.ShopInfoView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;

/**
 * 修改店名或店铺介绍。extras：pageName（"店名" 或 "店铺介绍"），name 或 desc 为原值。
 * 保存成功后返回 RESULT_OK，"type" 为 "4"（店名）或 "5"（介绍），"info" 为新值。
 */
public class ChangeInfoActivity extends MvpActivity<ShopInfoPresent> implements ShopInfoView {

    private EditText etInfo;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeinfo);
        String pageName = StringUtil.strNullToEmp(getIntent().getStringExtra("pageName"));
        // Any pageName other than "店名" is treated as the introduction: the type becomes "5" and
        // the desc extra is read.
        boolean isName = "店名".equals(pageName);
        type = isName ? "4" : "5";
        etInfo = (EditText) findViewById(R.id.et_changeinfo);
        etInfo.setText(StringUtil.strNullToEmp(getIntent().getStringExtra(isName ? "name" : "desc")));
        TitleBar titleBar = new TitleBar(6, this);
        titleBar.setTitle(pageName);
        titleBar.setRightText("保存");
        titleBar.setRightTextColor("#1a1a1a");
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of spaces counts as empty and is
                // rejected.
                String value = etInfo.getText().toString().trim();
                if (StringUtil.isEmpty(value)) {
                    CommonUtil.toastOnUi(m_Instance, "内容不能为空");
                } else {
                    presenter.EditInfo(type, value);
                }
            }
        });
    }

    @Override
    protected ShopInfoPresent createPresenter() {
        return new ShopInfoPresent(this);
    }

    @Override
    public void getShopData(EditShopEntity editShopEntity) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("info", etInfo.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}
