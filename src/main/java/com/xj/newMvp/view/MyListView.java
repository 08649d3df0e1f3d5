/*
 * Inherits all of its behavior from FullListView and only passes each standard constructor
 * through.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlario.base.views.FullListView;

/**
 * 放在 ScrollView 里的 ListView：按全部行的高度展开（同 FullListView）
 */
public class MyListView extends FullListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
