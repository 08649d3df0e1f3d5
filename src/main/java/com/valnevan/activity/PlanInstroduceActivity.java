/*
 * Edits the plan introduction as free text and hands it back to the screen that opened it.
 * startActivity prefills the editor through the "intro" extra and starts this screen for result
 * with code 112. The title-bar save button returns the trimmed text under the same key with
 * RESULT_OK. The left button closes without setting a result.
 */
package com.valnevan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnevan.base.BaseActivity;

import org.pelvenix.skutils.R;

public class PlanInstroduceActivity extends BaseActivity {

    EditText etContent;
    TextView tvCount;
    TextView titleName;
    TextView titleRight;

    @Override
    protected void getData() {
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.ac_plan_introduce;
    }

    @Override
    protected void initView() {
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("保存");
        titleName.setText("方案介绍");
        // getStringExtra returns null when the extra is absent, and setText(null) shows an empty
        // editor.
        etContent.setText(getIntent().getStringExtra("intro"));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The counter changes only on edit events after this listener is attached; it shows
            // the current length over 1000.
            @Override
            public void afterTextChanged(Editable editable) {
                tvCount.setText(editable.length() + "/1000");
            }
        });
    }

    public static void startActivity(Context context, String intro) {
        Intent intent = new Intent(context, PlanInstroduceActivity.class);
        intent.putExtra("intro", intro);
        ((Activity) context).
                startActivityForResult(intent, 112);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                // Finishing without setResult leaves RESULT_CANCELED, so the caller keeps its
                // previous intro.
                finish();
                break;
            case org.pelvenix.skretrofit.R.id.title_right_tv:
                // Trimmed before it is returned; the caller reads it back from its label and
                // rejects anything under 100 characters.
                String content = etContent.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("intro", content);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
