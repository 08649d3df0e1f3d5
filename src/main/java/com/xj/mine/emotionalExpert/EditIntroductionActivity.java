/*
 * Lets the user edit a text introduction and returns it to the calling screen. The field is
 * prefilled from the "introduction" intent extra. The title-bar "完成" button returns the trimmed
 * text under the same key with RESULT_OK and closes the screen. Empty input gets a toast instead.
 */
package com.xj.mine.emotionalExpert;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;

public class EditIntroductionActivity extends BaseAppCompatActivityLy {
    private EditText introductionEdit;
    private String introduction;
    @Override
    public void setValue() {

    }

    @Override
    public void initView() {
        setTitleText("简介编辑");
        rightTv.setText("完成");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the field, which only holds the incoming value. Trimming
                // makes input of only spaces count as empty.
                String introduction = introductionEdit.getText().toString().trim();
                if (TextUtils.isEmpty(introduction)){
                    ToastUtils.show("请输入您的简介！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("introduction", introduction);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The click listener is set above this lookup, but it only runs after initView has
        // finished, when introductionEdit is already assigned.
        introductionEdit=findViewById(R.id.introduction_edit);

        introduction=getIntent().getStringExtra("introduction");
        if(!TextUtils.isEmpty(introduction)){
            introductionEdit.setText(introduction);
        }

        ShowContentView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_introduction;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
