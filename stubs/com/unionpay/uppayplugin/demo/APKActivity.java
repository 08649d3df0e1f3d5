// Stand-in for the UnionPay plug-in's demo screen APKActivity (com.unionpay.uppayplugin.demo): there is no
// UnionPay here, so the payment for the given "tn" is answered as not made (isfaild "1") and the screen closes.
package com.unionpay.uppayplugin.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class APKActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("isfaild", "1"));
        finish();
    }
}
