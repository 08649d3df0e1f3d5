/*
 * Shows an edit field pre-filled with a name passed in by the caller. When the right title action
 * is pressed with non-blank text, it returns the trimmed text to the caller under the same
 * name_str key and closes.
 */
package com.valnevan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnevan.base.BaseActivity;

import org.pelvenix.skutils.R;

public class PackageInputNameActivity extends BaseActivity {

    TextView titleName;
    EditText etTcName;
    TextView titleRight;

    /**
     * The context is cast to Activity for startActivityForResult with request code 110, so a
     * non-Activity context fails with a ClassCastException. The caller receives the reply in its
     * onActivityResult.
     */
    public static void startActivity(Context context, String name) {
        Intent i = new Intent(context, PackageInputNameActivity.class);
        i.putExtra("name_str", name);
        ((Activity) context).startActivityForResult(i, 110);
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.activity_tc_name_layout;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView() {
        titleName.setText("套餐名称");
        String nameStr = getIntent().getStringExtra("name_str");
        etTcName.setText(nameStr);
        titleRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void getData() {
    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.title_left) {
            finish();
        } else if (id == org.pelvenix.skretrofit.R.id.title_right_tv) {
            String str = etTcName.getText().toString().trim();
            // Blank input, such as "   ", which trims to empty, leaves the screen open and sets no
            // result.
            if (!TextUtils.isEmpty(str)) {
                Intent i = new Intent();
                i.putExtra("name_str", str);
                setResult(RESULT_OK, i);
                finish();
            }
        }
    }
}
