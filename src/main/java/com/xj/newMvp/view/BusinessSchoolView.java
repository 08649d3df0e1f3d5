/*
 * Inflates view_businessschool as this layout's only child in every constructor.
 * AutoViewSwitcher's factory creates these views, and its setText finds t1, t2, r1 and r2 inside
 * them.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.xj.divineloveparadise.R;

public class BusinessSchoolView extends RelativeLayout {
    public BusinessSchoolView(Context context) {
        super(context);
        initView();
    }

    public BusinessSchoolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public BusinessSchoolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with a null root drops the layout root's own layout_ attributes, so addView
        // applies default parameters.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.view_businessschool, null);
        addView(view);


    }
}
