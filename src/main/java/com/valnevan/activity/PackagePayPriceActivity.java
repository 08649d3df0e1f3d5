/*
 * Lets the user enter a service price and returns it to the calling activity. startActivity opens
 * it with request code 102 and the current price. initView prefills the field, and the watcher
 * from setListener re-checks each edit, so the confirm button is enabled only for prices of at
 * least 1. onViewClicked either closes with no result on back, or passes the entered price through
 * MyAppUtils.priceFormatNoCurrency, parses it back and returns it under "price" with RESULT_OK.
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
import com.valnevan.utils.MyAppUtils;

public class PackagePayPriceActivity extends BaseActivity {


    TextView titleName;
    EditText etTcName;
    TextView titleRight;

    /**
     * The context is cast to Activity; request code 102 identifies this screen's result in the
     * caller.
     */
    public static void startActivity(Context context,double price) {
        Intent intent = new Intent(context, PackagePayPriceActivity.class);
        intent.putExtra("price", price);
        ((Activity) context).startActivityForResult(intent,102);
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.activity_tc_price_layout;
    }

    @Override
    protected void initView() {
        titleName.setText("服务价格");
       double count= getIntent().getDoubleExtra("price", 0);
       // A double concatenates with its decimal part, so 150 is shown as "150.0"; 0 or a missing
       // extra leaves the field blank.
       etTcName.setText(count==0?"":(count+""));
        titleRight.setVisibility(View.VISIBLE);
        if (count>=1) {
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
                // An emptied field returns early and leaves the button in its previous state.
                if (TextUtils.isEmpty(s.toString()))return;
                Double value;
                try {
                    value=Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    value=0d;
                }
                // Fractions count, so "0.5" disables the button and "1.5" enables it; unparsable
                // text was turned into 0 above and disables it too.
                if (value<1){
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
                double countInt=Double.parseDouble(count);
                Intent intent=new Intent();
                // The formatted text is parsed again, so priceFormatNoCurrency must return plain
                // numeric text that Double.parseDouble accepts.
                intent.putExtra("price", Double.parseDouble(MyAppUtils.priceFormatNoCurrency(countInt)));
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
