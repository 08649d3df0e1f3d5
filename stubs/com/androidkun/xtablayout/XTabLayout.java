// Stand-in for XTabLayout (com.androidkun.xtablayout), a copy of the design library's TabLayout with extra styling:
// here it is the served support-design TabLayout itself, whose Tab and OnTabSelectedListener it inherits.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
