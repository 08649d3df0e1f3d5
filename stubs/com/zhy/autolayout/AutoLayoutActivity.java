// Stand-in for AutoLayout's AutoLayoutActivity (com.zhy.autolayout): an AppCompatActivity whose layouts get
// AutoLinearLayout / AutoRelativeLayout for their LinearLayout / RelativeLayout tags, as the app's casts expect.
package com.zhy.autolayout;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

public class AutoLayoutActivity extends AppCompatActivity {

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        if ("LinearLayout".equals(name)) {
            return new AutoLinearLayout(context, attrs);
        }
        if ("RelativeLayout".equals(name)) {
            return new AutoRelativeLayout(context, attrs);
        }
        return super.onCreateView(name, context, attrs);
    }
}
