// Stand-in for AutoLayout's AutoLinearLayout (com.zhy.autolayout): a LinearLayout; sizes are used as written,
// without AutoLayout's scaling to a design size.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
