/*
 * A LinearLayout whose only content is the inflated nullview layout. All three constructors add it
 * the same way.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.xj.divineloveparadise.R;

public class NullView extends LinearLayout {
    public NullView(Context context) {
        super(context);
        initView();
    }

    public NullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public NullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With a null root, the inflated root's own layout_ attributes are dropped, and addView
        // gives it default layout parameters.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.nullview, null);
        addView(view);
    }


}
