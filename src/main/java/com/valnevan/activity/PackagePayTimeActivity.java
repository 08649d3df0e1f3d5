/*
 * Lets the user enter a service duration in whole minutes and returns it to the calling activity.
 * It reuses the count layout with its own title and hint, and startActivity opens it with request
 * code 103 and the current time. The confirm button is enabled only for values from 60 up to
 * Integer.MAX_VALUE. This is checked once in initView and again on each edit by the watcher from
 * setListener. onViewClicked either closes without a result or returns the parsed int under "time"
 * with RESULT_OK.
 */
package com.valnevan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.R;
import com.valnevan.base.BaseActivity;

public class PackagePayTimeActivity extends BaseActivity {


    TextView titleName;
    EditText etTcName;
    TextView titleRight;

    /**
     * The context must be an Activity because of the cast; request code 103 tells this result
     * apart in onActivityResult.
     */
    public static void startActivity(Context context,int time) {
        Intent intent = new Intent(context, PackagePayTimeActivity.class);
        intent.putExtra("time", time);
        ((Activity) context).startActivityForResult(intent,103);
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.activity_tc_goumai_count_layout;
    }

    @Override
    protected void initView() {
        titleName.setText("服务时长");
        // The hint states the 60-minute minimum that the checks below enforce.
        etTcName.setHint("请输入时长(分钟)，时长不低于60分钟");
        int count= getIntent().getIntExtra("time", 0);
       etTcName.setText(count==0?"":(count+""));
        titleRight.setVisibility(View.VISIBLE);
        // The initial check uses the same 60 minimum as the watcher, so a prefilled 45 starts
        // disabled and 90 starts enabled.
        if (count>=60) {
            titleRight.setTextColor(getResources().getColor(R.color.white));
            titleRight.setEnabled(true);
        }
        else {
            titleRight.setTextColor(getResources().getColor(com.xj.divineloveparadise.R.color.color_999999));
            titleRight.setEnabled(false);
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        etTcName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field returns early, leaving the button as the last non-empty text
                // set it.
                if (TextUtils.isEmpty(s.toString()))return;
                long value;
                try {
                    value=Long.parseLong(s.toString());
                } catch (NumberFormatException e) {
                    value=0;
                }
                // For example, "59" disables the button and "60" enables it; text beyond int
                // range, or text that cannot be parsed, also disables it.
                if (value<60||value>Integer.MAX_VALUE){
                    titleRight.setTextColor(getResources().getColor(com.xj.divineloveparadise.R.color.color_999999));
                    titleRight.setEnabled(false);
                }else {
                    titleRight.setTextColor(getResources().getColor(R.color.white));
                    titleRight.setEnabled(true);
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case org.pelvenix.skutils.R.id.title_left:
                finish();
                break;
            case org.pelvenix.skretrofit.R.id.title_right_tv:
                String count= etTcName.getText().toString().trim();
                if (TextUtils.isEmpty(count))return;
                int countInt=Integer.parseInt(count);
                Intent intent=new Intent();
                intent.putExtra("time", countInt);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
