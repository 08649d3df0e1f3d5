/*
 * Shows a fraud-warning screen over a transparent window background: the confirm button closes it,
 * and tapping the check layout opens a fixed web page in the shared in-app web screen. The
 * activity registers itself with AppManager before inflating its layout, then initView binds the
 * two views and their click handlers.
 */
package com.xj.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.appmanager.AppManager;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.utils.PublicStartActivityOper;

public class FraudTipsActivity extends Activity {

    protected Context context;
    protected Activity activity;
    private TextView confirmBtn;
    private RelativeLayout checkFraudLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with AppManager's shared activity list before the layout is set.
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_fraud_tips);

        initView();
    }

    public void initView() {
        // Both fields point at this instance; the click handler below uses activity as the caller
        // when starting the web screen.
        context = this;
        activity = this;
        // Clears the window background so only the layout's own content is drawn and whatever lies
        // behind shows through elsewhere.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        confirmBtn = findViewById(R.id.confirmBtn);
        checkFraudLayout = findViewById(R.id.check_fraud_layout);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        checkFraudLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address and the page title go in as a two-element array, address first,
                // title second.
                PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, new String[]{"http://app.helper-portal.example/index.php?c=guide&m=wedefenddetail", "如何防骗"});
            }
        });
    }
}
