// Stand-in for AutoLayout's AutoRelativeLayout (com.zhy.autolayout): a RelativeLayout; sizes are used as written,
// without AutoLayout's scaling to a design size.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
